// Stand-in for androidx.compose.material.TextKt under its letter name: b is Text with the full
// parameter list the Java passes (colours and text units as longs).
@file:JvmName("z3_2")

package t

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun b(
    text: String,
    modifier: ui.ButtonStyle? = null,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: Any? = null,
) {
    // Ignores fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
    // minLines, onTextLayout and style, which Compose's Text applies.
    Text(
        text,
        modifierOf(modifier),
        colorOf(color),
        textUnitOf(fontSize),
        fontWeight as FontWeight?,
        textDecoration as TextDecoration?,
        maxLines,
    )
}
