/*
 * Wraps one of two deferred state updates as a no-argument function chosen by kind: kind 0 writes
 * a TextFieldValue into its MutableState, and any other kind records each object of a set as
 * written on a ControlledComposition.
 */
package app.textfield

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.ui.text.input.TextFieldValue

private class StateUpdateAction(
    val kind: Int,
    val arg0: Any,
    val arg1: Any,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val value = arg0 as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                val state = arg1 as MutableState<TextFieldValue>
                // Writes the value back only when its selection or composition differs.
                if (value.selection != state.value.selection ||
                    value.composition != state.value.composition
                ) {
                    // A value that differs only in text is not written back here.
                    state.value = value
                }
            }
            else -> {
                // arg0 and arg1 must have the types this kind expects, or the casts throw
                // ClassCastException.
                val composition = arg1 as ControlledComposition
                @Suppress("UNCHECKED_CAST")
                (arg0 as IdentityArraySet<Any>).forEach { composition.recordWriteOf(it) }
            }
        }
    }
}
