/*
 * Function-reference action whose kind picks what it does to its receiver: turn off editing on a
 * SettingsHolder, or replace a PlacementController's state with a copy that targets
 * EditingTarget.JOYSTICK.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResetAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ResetAction(final int i, final Object o, final Class clazz, final String s, final String s2, final int n, final int n2) {
        super(i, o, clazz, s, s2, n);
        // The receiver's type depends on kind; a mismatched receiver makes the cast in invoke
        // throw.
        this.kind = n2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((SettingsHolder)this.receiver).setEditing(false);
                return Unit.INSTANCE;
            }
            default: {
                final PlacementController obj = (PlacementController)this.receiver;
                // The state is replaced, not mutated; the new value starts from getState() with
                // EditingTarget.JOYSTICK among the replaced values.
                obj.setState(GameControlsState.copy(obj.getState(), true, false, null, false, true, EditingTarget.JOYSTICK, null, null, null, 462));
                return Unit.INSTANCE;
            }
        }
    }
}
