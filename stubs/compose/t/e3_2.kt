// Stand-in for androidx.compose.material.SwitchKt under its letter name: a is Switch, without its
// default mask: modifier, enabled, interaction source and colours take their defaults.
@file:JvmName("e3_2")

package t

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

@Composable
fun a(checked: Boolean, onCheckedChange: Function1<Boolean, *>?, modifier: Any?, enabled: Boolean, interactionSource: Any?, colors: Any?) {
    Switch(checked, onCheckedChange?.let { change -> { value: Boolean -> change(value) } })
}
