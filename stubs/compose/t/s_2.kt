// Stand-in for androidx.compose.material.MenuKt under its shrunk name: a is DropdownMenu, b is
// DropdownMenuItem. The shrinker folded their default masks away, so the parameters it always
// defaulted (modifier, offset, scroll state, properties; modifier, enabled, padding) take their
// defaults here.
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
