package app.controls;

import u5.r1_2;

public final class ActionHolder implements r4.a_2 {
    public final int kind;
    public final Object owner;
    public final Object action;

    public ActionHolder(Object owner, int kind, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object b() {
        // Kind 0 needs a PlacementController owner and an r4.a_2 action. Any other kind needs a
        // u5.d0_2 owner and a String action, or the casts throw.
        switch (this.kind) {
            case 0:
                PlacementController controller = (PlacementController) this.owner;
                // The state is rewritten before the action runs, so the action sees the updated
                // state.
                controller.setState(GameControlsState.copy(controller.getState(), false, false, null, false, false, null, null, null, null, 503));
                ((r4.a_2) this.action).b();
                return e4.z_2.a;
            default:
                u5.d0_2 spec = (u5.d0_2) this.owner;
                spec.getClass();
                Enum[] constants = spec.a;
                r1_2 descriptor = new u5.c0_2(constants.length, (String) this.action);
                // Each constant name is added in declaration order, always with false.
                for (Enum e : constants) {
                    descriptor.m(e.name(), false);
                }
                return descriptor;
        }
    }
}
