/*
 * Runs one of two actions chosen by kind. Kind 0 updates a PlacementController's state and then
 * runs a callback. Any other kind builds an enum descriptor: the action string is its name and the
 * owner's constants are its elements.
 */
package app.controls;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionHolder implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object action;

    public ActionHolder(Object owner, int kind, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a PlacementController owner and a Function0 action. Any other kind needs a
        // u5.d0_2 owner and a String action, or the casts throw.
        switch (this.kind) {
            case 0:
                PlacementController controller = (PlacementController) this.owner;
                // The mask 503 leaves only bit 3 clear, which matches the fourth copy argument,
                // false. All other arguments are placeholders. The state is stored before the
                // callback runs.
                controller.setState(GameControlsState.copy(controller.getState(), false, false, null, false, false, null, null, null, null, 503));
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            default:
                u5.d0_2 spec = (u5.d0_2) this.owner;
                // getClass() throws NullPointerException when owner is null, before any descriptor
                // is built.
                spec.getClass();
                Enum[] constants = spec.a;
                // The element count is the array length. Elements are then added in array order,
                // each marked not optional.
                PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor((String) this.action, constants.length);
                for (Enum e : constants) {
                    descriptor.addElement(e.name(), false);
                }
                return descriptor;
        }
    }
}
