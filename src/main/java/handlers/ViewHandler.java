package handlers;

import controls.ControlsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings button's tap: kind 1 runs the controls view's settings callback, if set. */
public final class ViewHandler implements Function0 {
    public final int kind;
    public final Object target;

    public ViewHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onSettings = ((ControlsView) this.target).getOnSettings();
        if (onSettings != null) {
            onSettings.invoke();
        }
        return Unit.INSTANCE;
    }
}
