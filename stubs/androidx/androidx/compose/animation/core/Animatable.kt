// Stand-in for Compose animation-core (not served here), as app/textfield/CursorBlinkJob.kt uses it:
// an Animatable value snaps to a target, or moves to it as its AnimationSpec says. The stand-in moves
// in one step: it keeps the value for the spec's duration (times the MotionDurationScale of the
// coroutine, if there is one), then takes the target.
package androidx.compose.animation.core

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

/** The one-dimensional vector an Animatable of Float moves through. */
class AnimationVector1D

/** How an animation moves: durationMillis is how long it takes. */
interface AnimationSpec<T> {
    val durationMillis: Int
}

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    /**
     * This only sets the value. Unlike Compose, where snapTo cancels a running animateTo, a
     * pending animateTo here still applies its own target after its delay.
     */
    suspend fun snapTo(targetValue: T) {
        value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        val scale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        delay((animationSpec.durationMillis * scale).toLong())
        value = targetValue
    }
}
