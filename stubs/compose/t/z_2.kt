// Stand-in for androidx.compose.material.ButtonKt under its letter name: a is Button, b is
// TextButton (without its six constant parameters; content takes no default).
@file:JvmName("z_2")

package t

import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun a(
    onClick: Function0<*>,
    modifier: ui.ButtonStyle? = null,
    enabled: Boolean = true,
    interactionSource: Any? = null,
    elevation: Any? = null,
    shape: Any? = null,
    border: Any? = null,
    colors: Any? = null,
    contentPadding: Any? = null,
    content: Any?,
) {
    // Ignores interactionSource, elevation, shape and border, which Compose's Button applies.
    Button({ onClick() }, modifierOf(modifier), enabled, null, colorsOf(colors), paddingOf(contentPadding)) {
        invokeContent(content, this)
    }
}

@Composable
fun b(onClick: Function0<*>, modifier: ui.ButtonStyle? = null, enabled: Boolean, content: Any?) {
    TextButton({ onClick() }, modifierOf(modifier), enabled) { invokeContent(content, this) }
}
