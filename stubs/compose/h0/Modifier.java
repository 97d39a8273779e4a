package h0;

/** Stand-in for androidx.compose.ui.Modifier under the name h0.Modifier. */
public interface Modifier extends ui.ButtonStyle {
    /** Modifier.Companion as this name writes it: b is the empty modifier. */
    interface Companion extends androidx.compose.ui.Modifier {
        Companion b = androidx.compose.ui.Modifier.Companion;
    }
}
