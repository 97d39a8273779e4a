// Helpers of the stand-in's Java-facing composables: the Java callers carry colours, text units
// and offsets as longs, modifiers under their letter names, and content as composable lambdas
// they invoke with the composer.
package t

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** Runs a composable lambda the Java passed (a Function2, or a Function3 with its scope). */
@Composable
fun invokeContent(content: Any?, scope: Any?) {
    v.j_2.invoke(content, scope, currentComposer)
}

fun modifierOf(modifier: ui.ButtonStyle?): Modifier = modifier as Modifier? ?: Modifier

/** 0 stands for an unspecified colour. */
fun colorOf(value: Long): Color? = if (value == 0L) null else Color.fromValue(value)

fun textUnitOf(value: Long): TextUnit = TextUnit.unpack(value)

fun paddingOf(padding: Any?): PaddingValues = padding as PaddingValues? ?: ButtonDefaults.ContentPadding

fun colorsOf(colors: Any?): ButtonColors = colors as ButtonColors? ?: ButtonDefaults.buttonColors()

fun buttonColorsOf(backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long): ButtonColors {
    val defaults = ButtonDefaults.buttonColors()
    return ButtonDefaults.buttonColors(
        colorOf(backgroundColor) ?: defaults.backgroundColor,
        colorOf(contentColor) ?: defaults.contentColor,
        colorOf(disabledBackgroundColor) ?: defaults.disabledBackgroundColor,
        colorOf(disabledContentColor) ?: defaults.disabledContentColor,
    )
}
