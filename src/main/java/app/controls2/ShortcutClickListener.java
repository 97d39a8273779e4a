/*
 * Forwards a tap to the panel's onShortcut callback, with the shortcut string fixed at
 * construction. The callback is read at tap time, so it can be set after the listener exists. A
 * null callback makes the tap do nothing.
 */
package app.controls2;

import android.view.View;

public final class ShortcutClickListener implements View.OnClickListener {
    public final TouchControlsView panel;
    public final String shortcut;

    public ShortcutClickListener(TouchControlsView touchControlsView, String str) {
        this.panel = touchControlsView;
        this.shortcut = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<String, kotlin.Unit> onShortcut = panel.getOnShortcut();
        if (onShortcut != null) {
            onShortcut.invoke(shortcut);
        }
    }
}
