package a4;

/** Stand-in for androidx.compose.ui.graphics.StrokeCap's equality under its letter name: g tells whether two caps are the same. */
public final class b_2 {
    private b_2() {
    }

    public static boolean g(int cap, int other) {
        return cap == other;
    }
}
