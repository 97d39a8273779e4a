package controls;

import functions.Callback1;

import lang.Unit;

/** Shortcut-button callback: just the button id. */
public final class ShortcutListener implements Callback1 {
    public final ControlsView view;
    public ShortcutListener(ControlsView view) { this.view = view; }
    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // Read per press, so a later setOnShortcut applies immediately. Null drops the press.
        Callback1<String, Unit> shortcutListener = view.getOnShortcut();
        if (shortcutListener != null) {
            shortcutListener.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
