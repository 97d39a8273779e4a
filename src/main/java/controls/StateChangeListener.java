/*
 * Serves as the change listener that ControlsView.applyLayout gives each settings holder. Each new
 * GameSettingsState first updates the placement controller with the swapped flag, then sends six
 * values to the settings saver.
 */
package controls;

import app.controls2.ControlSettingsSaver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

import kotlin.Unit;

import app.controls.GameSettingsState;
import app.controls.PlacementController;

/** Propagate {@link GameSettingsState} changes into the PlacementController and pass the new values on to the settings callback. */
public final class StateChangeListener implements Function1 {
    public final ControlsView view;
    public final Function6 settingsCallback;
    public StateChangeListener(ControlsView view, ControlSettingsSaver settingsCallback) { this.view = view; this.settingsCallback = settingsCallback; }
    @Override
    public final Object invoke(Object value) {
        GameSettingsState state = (GameSettingsState) value;
        PlacementController controller = view.controller;
        boolean swappedFlag = state.swapped;
        // This passes true as the second argument on every change, whatever else changed.
        controller.setEditMode(swappedFlag, true);
        Integer num = state.sensitivity;
        Boolean swapped = swappedFlag;
        Integer renderFps = state.renderFps;
        Boolean dynamicRefresh = state.dynamicFps;
        Integer idleFps = state.idleFps;
        // Falls back to 350 when no delay is set.
        Integer delay = state.hudPreviewDelayMs;
        // Only the delay gets a default. For example, a null delay sends 350 and a delay of 500
        // sends 500; the other values pass through as they are.
        settingsCallback.invoke(num, swapped, renderFps, dynamicRefresh, idleFps, delay != null ? delay.intValue() : 350);
        return Unit.INSTANCE;
    }
}
