// Stand-in for Compose foundation's background, border, clickable, Canvas and vertical scrolling.
// Nothing is drawn: background, border and Canvas take their place in layout only.
package androidx.compose.foundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputModifier
import androidx.compose.ui.input.pointer.PointerTarget
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this

/** Calls onClick when a press that nobody else consumed is released inside the element. */
class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : PointerInputModifier {
    override fun createTarget(): PointerTarget = ClickTarget(this)

    override fun update(target: PointerTarget): Boolean {
        if (target !is ClickTarget) return false
        target.element = this
        return true
    }
}

private class ClickTarget(var element: ClickableElement) : PointerTarget() {
    private var pressed = false

    override fun onEvent(event: PointerEvent, pass: PointerEventPass) {
        if (pass != PointerEventPass.Main || !element.enabled) return
        val change = event.changes.firstOrNull() ?: return
        when {
            change.changedToDown() -> {
                pressed = true
                change.consume()
            }
            !pressed -> {}
            change.isConsumed -> pressed = false
            !change.pressed -> {
                pressed = false
                val inside = change.position.x >= 0 && change.position.y >= 0 &&
                    change.position.x < size.width && change.position.y < size.height
                if (inside) {
                    change.consume()
                    element.onClick()
                }
            }
        }
    }
}

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = this then ClickableElement(enabled, onClick)

interface DrawScope : Density {
    val size: Size
    val center: Offset get() = size.center

    fun drawCircle(color: Color, radius: Float, center: Offset = this.center)
}

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier)
}

class ScrollState(initial: Int) {
    /**
     * Anyone can set this here, and it is never clamped to maxValue. In Compose it changes only
     * through scrolling and stays between 0 and maxValue.
     */
    var value by mutableIntStateOf(initial)
    var maxValue by mutableIntStateOf(0)
        internal set
}

/**
 * This uses plain remember, so the position is not saved and restored the way Compose's
 * rememberSaveable keeps it.
 */
@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

/** Lets what follows it be as tall as it likes and shows it from state.value down. */
class ScrollElement(private val state: ScrollState) : LayoutElement {
    override fun measure(density: Density, constraints: Constraints, measureInner: (Constraints) -> IntSize): MeasureResult {
        val size = measureInner(Constraints(constraints.minWidth, constraints.maxWidth, 0, Constraints.Infinity))
        val height = constraints.constrainHeight(size.height)
        state.maxValue = (size.height - height).coerceAtLeast(0)
        return MeasureResult(size.width, height, listOf(IntOffset(0, -state.value.coerceAtMost(state.maxValue))))
    }
}

/**
 * No drag or fling input is handled here, unlike Compose's verticalScroll, so the content moves
 * only when state.value is set.
 */
fun Modifier.verticalScroll(state: ScrollState): Modifier = this then ScrollElement(state)
