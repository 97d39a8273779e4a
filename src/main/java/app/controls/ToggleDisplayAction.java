/*
 * Function reference bound to a PlacementController: invoke reads the receiver's state, passes the
 * negated expanded flag to GameControlsState.copy with mask 510, and stores the copy back through
 * setState.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToggleDisplayAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        PlacementController controller = (PlacementController) this.receiver;
        controller.setState(GameControlsState.copy(controller.getState(), !controller.getState().expanded, false, null, false, false, null, null, null, null, 510));
        return Unit.INSTANCE;
    }

    public ToggleDisplayAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
