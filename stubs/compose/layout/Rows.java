package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for androidx.compose.foundation.layout.RowKt under the invented name layout.Rows (see m.t0_2). */
public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer) {
        return m.t0_2.a(horizontalArrangement, verticalAlignment, composer);
    }
}
