package actions;

import app.controls.ControlRegion;
import controls.ControlsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2 keeps each control's latest region in the controls view, by name, for its touch filter. */
public final class ViewCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ViewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        ControlRegion region = (ControlRegion) value;
        ((ControlsView) this.target).controlsByName.put(region.key, region);
        return Unit.INSTANCE;
    }
}
