package x0;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy under its letter name. */
public interface d0_2 {
}
