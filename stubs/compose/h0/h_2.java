package h0;

/** Stand-in for androidx.compose.ui.Modifier under its letter name (every modifier is one). */
public interface h_2 extends ui.ButtonStyle {
    /** Modifier.Companion under its letter name: b is the empty modifier. */
    interface a_2 extends androidx.compose.ui.Modifier {
        a_2 b = androidx.compose.ui.Modifier.Companion;
    }

    /** Modifier.Element under its letter name (u0/x_2 extends it). */
    interface b_2 extends androidx.compose.ui.Modifier.Element {
    }
}
