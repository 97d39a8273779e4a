// Stand-in for androidx.compose.material.ButtonDefaults under its letter name: field a is
// ContentPadding, a() is buttonColors with the colours as longs.
@file:JvmName("t_2")

package t

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable

@JvmField
val a: m.n0_2 = ButtonDefaults.ContentPadding as m.n0_2

@Composable
fun a(backgroundColor: Long = 0L, contentColor: Long = 0L, disabledBackgroundColor: Long = 0L, disabledContentColor: Long = 0L): e0_2 =
    buttonColorsOf(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
