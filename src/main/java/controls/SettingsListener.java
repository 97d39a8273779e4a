/*
 * Forwards a tap to whatever settings callback the view holds at that moment, reading it anew each
 * time. With no callback set, the tap does nothing.
 */
package controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings button's tap: runs the view's settings callback, if set. */
public final class SettingsListener implements Function0 {
    public final ControlsView view;

    public SettingsListener(ControlsView view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onSettings = view.getOnSettings();
        if (onSettings != null) {
            onSettings.invoke();
        }
        return Unit.INSTANCE;
    }
}
