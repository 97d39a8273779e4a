package app.controls;

/**
 * Delegates to resetPlacement, so it does nothing unless edit mode is on.
 */
public final class PlacementResetAction implements r4.a_2 {
    public final PlacementController controller;
    public final EditingTarget target;

    public PlacementResetAction(PlacementController controller, EditingTarget target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object b() {
        this.controller.resetPlacement(this.target);
        return e4.z_2.a;
    }
}
