// Stand-in for androidx.compose.material.SliderKt under the invented name material.Sliders.
@file:JvmName("Sliders")

package material

import androidx.compose.material.Slider
import androidx.compose.runtime.Composable

@Composable
@Suppress("UNCHECKED_CAST")
fun slider(
    value: Float,
    onValueChange: Function1<Float, *>,
    modifier: ui.ButtonStyle? = null,
    enabled: Boolean = true,
    valueRange: Any? = null,
    steps: Int = 0,
    onValueChangeFinished: Function0<*>? = null,
    interactionSource: Any? = null,
    colors: Any? = null,
) {
    // interactionSource and colors are ignored, so the library's defaults for both always apply.
    Slider(
        value,
        { onValueChange(it) },
        t.modifierOf(modifier),
        enabled,
        valueRange as ClosedFloatingPointRange<Float>? ?: 0f..1f,
        steps,
        onValueChangeFinished?.let { finished -> { finished() } },
    )
}
