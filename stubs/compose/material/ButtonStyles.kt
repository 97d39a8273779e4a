// Stand-in for androidx.compose.material.ButtonDefaults under the invented name material.ButtonStyles.
@file:JvmName("ButtonStyles")

package material

import androidx.compose.runtime.Composable

@JvmField
val contentPadding: layout.PaddingSpec = androidx.compose.material.ButtonDefaults.ContentPadding as layout.PaddingSpec

/**
 * The colors default to 0L, not to the library's MaterialTheme colors.
 */
@Composable
fun colors(backgroundColor: Long = 0L, contentColor: Long = 0L, disabledBackgroundColor: Long = 0L, disabledContentColor: Long = 0L): ButtonPalette =
    t.buttonColorsOf(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
