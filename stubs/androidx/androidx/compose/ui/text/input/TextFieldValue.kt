// Stand-in for androidx.compose.ui.text.input.TextFieldValue and ImeOptions, as app/textfield's copies
// use them: the selection and the composition (null when there is none) of a text field's value, and
// the keyboard options an input session starts with (none are read here).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

/**
 * Holds no text, unlike Compose's TextFieldValue.
 */
class TextFieldValue(val selection: TextRange, val composition: TextRange?)

class ImeOptions
