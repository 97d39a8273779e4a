// Stand-in for the Compose Material components the app uses: Text, Button, TextButton, Surface,
// Divider, Switch, Slider, DropdownMenu, DropdownMenuItem, TextField and MaterialTheme. Each is
// built from the stand-in's plain layout and touch elements; nothing is drawn, colours and shapes
// are kept as values.
package androidx.compose.material

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputModifier
import androidx.compose.ui.input.pointer.PointerTarget
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.PopupElement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.roundToInt

/** A text leaf, sized from its characters and font size (wide characters count double). */
class TextMeasurePolicy(override val text: String, private val fontSize: TextUnit, private val maxLines: Int) : MeasurePolicy {
    override fun measure(density: Density, children: List<LayoutNode>, constraints: Constraints): MeasureResult {
        val px = (if (fontSize.isSpecified) fontSize.value else 14f) * density.fontScale * density.density
        val units = text.sumOf { if (it.code >= 0x2E80) 2.0 else 1.0 }
        // Width is only an estimate here, 0.55 of the font size per character and double that for
        // codes from 0x2E80 up, where Material's Text measures real glyphs; for example, "abc" at
        // 14 sp with density 1 and fontScale 1 gives ceil(23.1) = 24 px wide and round(18.2) = 18
        // px per line.
        val natural = ceil(units * px * 0.55).toInt()
        val width = constraints.constrainWidth(natural)
        val lines = if (width <= 0) 1 else ceil(natural / width.toDouble()).toInt().coerceIn(1, maxLines.coerceAtLeast(1))
        return MeasureResult(width, constraints.constrainHeight((px * 1.3f * lines).roundToInt()), emptyList())
    }
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // color, fontWeight and textDecoration are ignored and nothing is drawn, unlike Material's
    // Text.
    Layout(modifier, TextMeasurePolicy(text, fontSize, maxLines))
}

class ButtonColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color,
) : t.e0_2, material.ButtonColors, material.ButtonPalette

object ButtonDefaults {
    val ContentPadding: PaddingValues = layout.Insets(16f, 8f, 16f, 8f)
    val TextButtonContentPadding: PaddingValues = layout.Insets(8f, 8f, 8f, 8f)

    /**
     * The defaults are fixed colours here; Material's buttonColors reads them from
     * MaterialTheme.colors.
     */
    fun buttonColors(
        backgroundColor: Color = Color(0xFF6200EE),
        contentColor: Color = Color.White,
        disabledBackgroundColor: Color = Color(0x1F000000),
        disabledContentColor: Color = Color(0x61000000),
    ) = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
}

/** Button: a box that clicks when enabled, holding a row of content at least 64 by 36 dp. */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    Box(modifier.then(ClickableElement(enabled, onClick)), propagateMinConstraints = true) {
        Row(
            Modifier.defaultMinSize(64.dp, 36.dp).padding(contentPadding),
            Arrangement.Center,
            Alignment.CenterVertically,
            content,
        )
    }
}

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    // This uses the filled buttonColors, where Material's TextButton takes textButtonColors with a
    // transparent background.
    Button(onClick, modifier, enabled, null, ButtonDefaults.buttonColors(), ButtonDefaults.TextButtonContentPadding, content)
}

@Composable
fun Surface(modifier: Modifier = Modifier, color: Color = Color.White, content: @Composable () -> Unit) {
    Box(modifier, propagateMinConstraints = true) { content() }
}

@Composable
fun Divider(modifier: Modifier = Modifier, color: Color? = null, thickness: Dp = 1.dp, startIndent: Dp = 0.dp) {
    Box(modifier.padding(start = startIndent).fillMaxWidth().height(thickness))
}

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val toggle = if (onCheckedChange != null) ClickableElement(enabled) { onCheckedChange(!checked) } else Modifier
    Box(modifier.then(toggle).size(48.dp))
}

/** Slider: a touch or drag at x sets the value at that fraction of the width, on the steps if any. */
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
) {
    val onChange by rememberUpdatedState(onValueChange)
    val onFinished by rememberUpdatedState(onValueChangeFinished)
    val drag: suspend PointerInputScope.() -> Unit = {
        awaitEachGesture {
            fun moveTo(change: PointerInputChange) {
                change.consume()
                // The fraction spans the whole width and is never mirrored, where Material's
                // Slider insets the track by the thumb and follows layout direction; x 60 of a 200
                // px width with 3 steps gives 0.3, which snaps to round(1.2) / 4 = 0.25.
                val fraction = (change.position.x / size.width.coerceAtLeast(1)).coerceIn(0f, 1f)
                val snapped = if (steps > 0) (fraction * (steps + 1)).roundToInt() / (steps + 1f) else fraction
                onChange(valueRange.start + snapped * (valueRange.endInclusive - valueRange.start))
            }
            moveTo(awaitFirstDown())
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull() ?: break
                if (!change.pressed) break
                moveTo(change)
            }
            onFinished?.invoke()
        }
    }
    Box(modifier.fillMaxWidth().height(48.dp).then(if (enabled) Modifier.pointerInput(valueRange, steps, drag) else Modifier))
}

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    if (expanded) {
        Layout(PopupElement(onDismissRequest).then(modifier), columnMeasurePolicy(Arrangement.Top, Alignment.Start)) {
            ColumnScopeInstance.content()
        }
    }
}

@Composable
fun DropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp, 0.dp, 16.dp, 0.dp),
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier.then(ClickableElement(enabled, onClick)).fillMaxWidth().defaultMinSize(minHeight = 48.dp).padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** A text field's value and change callback; a tap on it gives it the key input of its ComposeView. */
class TextInputElement(val value: String, val onValueChange: (String) -> Unit, val enabled: Boolean) : PointerInputModifier {
    override fun createTarget(): PointerTarget = FocusTarget()

    override fun update(target: PointerTarget) = target is FocusTarget

    private class FocusTarget : PointerTarget() {
        override fun onEvent(event: PointerEvent, pass: PointerEventPass) {
            val input = node.elements[index] as TextInputElement
            if (pass == PointerEventPass.Main && input.enabled && event.changes.firstOrNull()?.changedToUp() == true) {
                node.root.owner?.focus(node)
            }
        }
    }
}

/**
 * TextField: label, then the value as the transformation shows it (or the placeholder when empty),
 * and the trailing icon. A tap gives it the key input of its ComposeView while it is enabled.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // A readOnly field never takes focus here, whereas Material's read-only TextField can still be
    // focused.
    val input = TextInputElement(value, onValueChange, enabled && !readOnly)
    Row(modifier.defaultMinSize(280.dp, 56.dp).then(input), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            label?.invoke()
            if (value.isEmpty()) placeholder?.invoke() else Text(visualTransformation.filter(value))
        }
        trailingIcon?.invoke()
    }
}

@Composable
fun MaterialTheme(content: @Composable () -> Unit) {
    // This provides no colours, typography or shapes, which Material's MaterialTheme hands to its
    // content.
    content()
}
