// Stand-in for Compose foundation's text field internals under the invented names app/textfield's
// copies use (CoreTextFieldJob.kt, CursorBlinkJob.kt): the field's input state and the input session a
// focused field opens (FocusSession, TextInputHelper), the holder of its value (TextFieldManager), the
// fixed animation speed of the cursor (FixedMotionDurationScale) and its blink (ActionDispatcher).
package app.textfield

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

/** The value and keyboard options an input session was started with. */
class TextInputSession(val value: TextFieldValue, val imeOptions: ImeOptions)

/** A field's input state: whether it takes input (isActive) and the input session open for it, if any. */
class FocusSession(private val editable: Boolean) {
    var session: TextInputSession? = null

    fun isActive() = editable
}

/** The laid-out text of a field. */
class TextLayoutState

/** Where the field's text is scrolled to. */
class ScrollLayout

/** Holds a field's value (textFieldValue) and its keyboard options (imeOptions). */
class TextFieldManager(private val value: TextFieldValue, val imeOptions: ImeOptions) {
    fun textFieldValue() = value
}

/** Opens a field's input session (start) and closes it (dispose). */
object TextInputHelper {
    fun start(
        @Suppress("UNUSED_PARAMETER") textState: TextLayoutState,
        state: FocusSession,
        value: TextFieldValue,
        @Suppress("UNUSED_PARAMETER") scrollLayout: ScrollLayout,
        imeOptions: ImeOptions,
    ) {
        // Only records the session; no platform input service or keyboard is started, as Compose's
        // does.
        state.session = TextInputSession(value, imeOptions)
    }

    fun dispose(state: FocusSession) {
        state.session = null
    }
}

/** Keeps the cursor's animation at its own speed whatever the device's animation scale. */
object FixedMotionDurationScale : MotionDurationScale {
    override val scaleFactor = 1f
}

/** The cursor's blink: it stays on half a second, then goes off. */
object ActionDispatcher {
    /**
     * Carries only a 500 ms duration, whereas Compose repeats a 1000 ms keyframes cycle, on and
     * then off at 500.
     */
    val cursorAnimationSpec: AnimationSpec<Float> = object : AnimationSpec<Float> {
        override val durationMillis = 500
    }
}
