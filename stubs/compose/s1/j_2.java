package s1;

/** Stand-in for the boxed androidx.compose.ui.unit.IntOffset under its letter name: a packs x (high) and y (low). */
public class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
