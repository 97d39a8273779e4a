package a5;

/** Stand-in for androidx.compose.ui.graphics.StrokeJoin's equality under its letter name: i tells whether two joins are the same. */
public final class a_2 {
    private a_2() {
    }

    public static boolean i(int join, int other) {
        return join == other;
    }
}
