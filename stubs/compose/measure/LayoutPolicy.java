package measure;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name measure.LayoutPolicy. */
public interface LayoutPolicy {
}
