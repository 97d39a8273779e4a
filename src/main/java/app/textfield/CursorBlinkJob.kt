/*
 * Runs one cursor blink: alpha snaps to fully visible, then animates to zero with the shared
 * cursor spec under FixedMotionDurationScale.
 */
package app.textfield

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.withContext

private suspend fun CursorBlinkJob(
    alpha: Animatable<Float, AnimationVector1D>,
) {
    withContext(FixedMotionDurationScale) {
        alpha.snapTo(1f)

        alpha.animateTo(
            targetValue = 0f, // Blink off cursor
            animationSpec = ActionDispatcher.cursorAnimationSpec,
        )
    }
}
