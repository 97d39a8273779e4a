// Stand-in for androidx.compose.material.TextFieldKt under the invented name material.MenuAction (see t.o1_2).
@file:JvmName("MenuAction")

package material

import androidx.compose.runtime.Composable

/**
 * maxLines defaults to Int.MAX_VALUE even with singleLine, unlike Material's TextField, which then
 * defaults it to 1.
 */
@Composable
fun textField(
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
    t.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
        visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors)
}
