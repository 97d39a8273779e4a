package m;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Stand-in for an outlined piece of Updater.set(Int): b remembers the hash and applies it with the setter. */
public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(int remembered, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, (Function2) setter);
    }
}
