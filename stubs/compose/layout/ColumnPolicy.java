package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for androidx.compose.foundation.layout.ColumnKt under the invented name layout.ColumnPolicy (see layout.Columns). */
public final class ColumnPolicy {
    private ColumnPolicy() {
    }

    public static MeasurePolicy create(Object verticalArrangement, Composer composer) {
        return Columns.columnMeasurePolicy(verticalArrangement, composer);
    }
}
