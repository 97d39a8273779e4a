package measure;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name measure.MeasureRule. */
public interface MeasureRule {
}
