package ui;

/** Stand-in for androidx.compose.ui.Modifier under the invented name ui.ButtonStyle (the other names of a modifier extend it). */
public interface ButtonStyle {
    ButtonStyle then(ButtonStyle other);

    /** Modifier.Companion as this name writes it. */
    interface Companion extends androidx.compose.ui.Modifier {
        Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
        Companion instance = INSTANCE;
    }
}
