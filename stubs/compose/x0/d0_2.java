package x0;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy under its shrunk name. */
public interface d0_2 {
}
