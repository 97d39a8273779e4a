/*
 * Kotlin helpers over the control layout types. They add property aliases for a placement's saved
 * ratios, copy functions whose parameters default to the current values, and a factory that builds
 * a ControlRegion from a laid-out node's bounds in the root.
 */
package app.controls

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** The saved x of a control, a fraction of its free travel; null while it keeps its default place. */
val ControlPlacement.x: Float? get() = xRatio

/** The saved y of a control, a fraction of its free travel; null while it keeps its default place. */
val ControlPlacement.y: Float? get() = yRatio

/**
 * Each parameter defaults to the current value, so a call that names only scale keeps the saved x
 * and y, including null.
 */
fun ControlPlacement.copy(x: Float? = xRatio, y: Float? = yRatio, scale: Float = this.scale) = ControlPlacement(x, y, scale)

/** Where the settings button sits. */
val GameControlsState.settingsPlacement: ControlPlacement get() = settings

/**
 * Only editingTarget and settingsPlacement come from the arguments; the fixed values and the fixed
 * mask passed with them decide what the rest of the copy holds.
 */
fun GameControlsState.copy(editingTarget: EditingTarget = this.editingTarget, settingsPlacement: ControlPlacement = settings) =
    GameControlsState.copy(this, false, false, null, false, false, editingTarget, null, null, settingsPlacement, 223)

/** The region a laid-out control covers in the overlay, as BoundsReporter reports it. */
fun ControlRegion(name: String, coordinates: LayoutCoordinates): ControlRegion {
    val bounds = coordinates.boundsInRoot()
    // isAttached is stored with the bounds, so a region from a detached node can be told apart
    // from a live one.
    return ControlRegion(name, bounds.left, bounds.top, bounds.right, bounds.bottom, coordinates.isAttached)
}
