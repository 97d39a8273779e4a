package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Slot body that passes the controller, the edit mode read from state, and onMessage to
 * FeatureList.
 */
public final class ControlMessageContent implements Function3 {
    public final PlacementController controller;
    public final GameControlsState state;
    public final Function1<String, Unit> onMessage;

    public ControlMessageContent(PlacementController controller, GameControlsState state, Function1<? super String, Unit> onMessage) {
        this.controller = controller;
        this.state = state;
        this.onMessage = (Function1<String, Unit>) onMessage;
    }

    @Override
    public final Object invoke(Object value, Object composerObject, Object changedObject) {
        ((Number) value).floatValue();
        runtime.Composer composer = (runtime.Composer) composerObject;
        // The slot value does not reach FeatureList, so only bits 0 and 4 of the flags are tested
        // here.
        if ((((Number) changedObject).intValue() & 0x11) == 16 && composer.k()) {
            composer.i();
        } else {
            boolean editMode = state.editing;
            Function1<String, Unit> onMessage = this.onMessage;
            GameControlsKt.FeatureList(controller, editMode, onMessage, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
