package input;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

/** Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under the invented name input.PasswordMask. */
public final class PasswordMask extends PasswordVisualTransformation {
    public PasswordMask(int kind) {
        // The kind argument is ignored; the mask is always the bullet, the library's default.
        super('\u2022');
    }
}
