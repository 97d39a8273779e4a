/*
 * Binds a controller and a target into a no-argument callback that calls resetPlacement. That call
 * changes state only while the controller's editing flag is set.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlacementResetAction implements Function0 {
    public final PlacementController controller;
    public final EditingTarget target;

    public PlacementResetAction(PlacementController controller, EditingTarget target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.controller.resetPlacement(this.target);
        return Unit.INSTANCE;
    }
}
