// Stand-in for androidx.compose.material.MenuKt under its letter name: a is DropdownMenu, b is
// DropdownMenuItem, without their default masks: the parameters the app never sets (modifier,
// offset, scroll state, properties; modifier, enabled, padding) take their defaults.
@file:JvmName("s_2")

package t

import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable

@Composable
fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, content: Any?) {
    DropdownMenu(expanded, { onDismissRequest() }) { invokeContent(content, this) }
}

@Composable
fun b(onClick: Function0<*>, modifier: Any?, enabled: Boolean, contentPadding: Any?, interactionSource: Any?, content: Any?) {
    DropdownMenuItem({ onClick() }) { invokeContent(content, this) }
}
