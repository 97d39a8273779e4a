package h0;

/** Stand-in for androidx.compose.ui.BiasAlignment under its letter name; b_3 is its Vertical kind. */
public final class b_2 {
    private b_2() {
    }

    public interface b_3 {
    }
}
