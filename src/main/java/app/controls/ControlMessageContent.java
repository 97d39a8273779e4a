package app.controls;

/**
 * Slot body that passes the controller, the edit mode read from state, and onMessage to
 * MessagePanel.
 */
public final class ControlMessageContent implements functions.Function3 {
    public final PlacementController controller;
    public final GameControlsState state;
    public final functions.Callback1<String, core.Unit> onMessage;

    public ControlMessageContent(PlacementController controller, GameControlsState state, functions.Callback1<? super String, core.Unit> onMessage) {
        this.controller = controller;
        this.state = state;
        this.onMessage = (functions.Callback1<String, core.Unit>) onMessage;
    }

    @Override
    public final Object m(Object value, Object composerObject, Object changedObject) {
        ((Number) value).floatValue();
        runtime.Composer composer = (runtime.Composer) composerObject;
        // The slot value does not reach MessagePanel, so only bits 0 and 4 of the flags are tested
        // here.
        if ((((Number) changedObject).intValue() & 0x11) == 16 && composer.k()) {
            composer.i();
        } else {
            boolean editMode = state.editMode;
            functions.Callback1<String, core.Unit> onMessage = this.onMessage;
            GameControlsKt.MessagePanel(controller, editMode, onMessage, composer, 0);
        }
        return core.Unit.a;
    }
}
