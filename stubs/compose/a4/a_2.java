package a4;

import androidx.compose.ui.unit.TextUnit;

/** Stand-in for androidx.compose.ui.unit.TextUnitKt under its letter name: n is Int.sp, as the long the Java carries. */
public final class a_2 {
    private a_2() {
    }

    public static long n(int sp) {
        return TextUnit.pack(sp);
    }
}
