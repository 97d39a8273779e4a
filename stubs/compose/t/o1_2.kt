// Stand-in for androidx.compose.material.TextFieldKt under its letter name: a is TextField with the
// full parameter list the Java passes.
@file:JvmName("o1_2")

package t

import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun a(
    value: String,
    onValueChange: Function1<String, *>,
    modifier: ui.ButtonStyle? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    label: Any? = null,
    placeholder: Any? = null,
    leadingIcon: Any? = null,
    trailingIcon: Any? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Any? = null,
    colors: Any? = null,
) {
    // Drops textStyle, leadingIcon, isError, keyboard options and actions, singleLine, line
    // limits, interactionSource, shape and colors, all of which Compose's TextField applies.
    TextField(
        value,
        { onValueChange(it) },
        modifierOf(modifier),
        enabled,
        readOnly,
        label?.let { { invokeContent(it, null) } },
        placeholder?.let { { invokeContent(it, null) } },
        trailingIcon?.let { { invokeContent(it, null) } },
        visualTransformation as VisualTransformation? ?: VisualTransformation.None,
    )
}
