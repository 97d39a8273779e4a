package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.foundation.ClickableKt under the invented name Clickables. */
public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(ui.ButtonStyle modifier, Function0<?> onClick) {
        return e_2.c(modifier, onClick);
    }
}
