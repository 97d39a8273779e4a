// Stand-in for androidx.compose.material.ButtonDefaults under the invented name
// material.ButtonDefaults: field a is ContentPadding, a() is buttonColors (see t.t_2).
@file:JvmName("ButtonDefaults")

package material

import androidx.compose.runtime.Composable

@JvmField
val a: layout.Insets = androidx.compose.material.ButtonDefaults.ContentPadding as layout.Insets

/**
 * The colors default to 0L, not to the library's MaterialTheme colors.
 */
@Composable
fun a(backgroundColor: Long = 0L, contentColor: Long = 0L, disabledBackgroundColor: Long = 0L, disabledContentColor: Long = 0L): ButtonColors =
    t.buttonColorsOf(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
