/*
 * Draws the label of the load-seats text button from the captured state, showing a loading text
 * while state.busy is true and a read-seats text otherwise.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ButtonScope;
import material.Labels;
import runtime.Composer;

public final class TextButtonLabel implements Function3 {
    public final LoginUiState state;

    public TextButtonLabel(LoginUiState loginUiState) {
        this.state = loginUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The skip check tests bits 17 of the flags rather than 3, since this lambda also takes a
        // ButtonScope; when the masked value is 16 and skipping is allowed, the earlier label is
        // kept.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Labels.text(this.state.busy ? "读取中…" : "读取席位", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
