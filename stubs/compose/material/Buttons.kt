// Stand-in for androidx.compose.material.ButtonKt under the invented name material.Buttons: button
// is Button (see t.z_2), textButton and iconButton are TextButton with the constant parameters removed.
@file:JvmName("Buttons")

package material

import androidx.compose.runtime.Composable

@Composable
fun button(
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
    t.a(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content)
}

@Composable
fun textButton(onClick: Function0<*>, modifier: ui.ButtonStyle? = null, enabled: Boolean = true, content: Any?) {
    t.b(onClick, modifier, enabled, content)
}

@Composable
fun iconButton(onClick: Function0<*>, modifier: ui.ButtonStyle? = null, enabled: Boolean = true, content: Any?) {
    t.b(onClick, modifier, enabled, content)
}
