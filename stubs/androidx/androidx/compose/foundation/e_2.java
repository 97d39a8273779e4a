package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.foundation.ClickableKt under its letter name: c is clickable(onClick). */
public final class e_2 {
    private e_2() {
    }

    public static Modifier c(ui.ButtonStyle modifier, Function0<?> onClick) {
        return ((Modifier) modifier).then(new ClickableElement(true, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }));
    }
}
