/*
 * Passes shortcut-button ids from the control screen to the callback the ControlsView holds at
 * call time, doing nothing when none is set.
 */
package controls;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** Shortcut-button callback: just the button id. */
public final class ShortcutListener implements Function1 {
    public final ControlsView view;
    public ShortcutListener(ControlsView view) { this.view = view; }
    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Function1<String, Unit> shortcutListener = view.getOnShortcut();
        if (shortcutListener != null) {
            shortcutListener.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
