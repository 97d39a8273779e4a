package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stand-in for androidx.compose.foundation.layout.ColumnKt under the invented name layout.Columns:
 * columnMeasurePolicy with the alignment fixed at Start.
 */
public final class Columns {
    private Columns() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object verticalArrangement, Composer composer) {
        // The composer is ignored and nothing is remembered, unlike the library, which remembers
        // the policy.
        return LayoutsKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, Alignment.Companion.getStart());
    }
}
