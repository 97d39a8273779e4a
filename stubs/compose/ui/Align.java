package ui;

/** Stand-in for androidx.compose.ui.Alignment under the invented name ui.Align. */
public interface Align {
    interface Vertical {
    }
}
