package controlsapi;

/** The controls overlay's interface under the name the Compose overlay gives it. */
public interface GameControls extends app.controls2.ControlsView {
}
