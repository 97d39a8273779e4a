package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for androidx.compose.foundation.layout.BoxKt under the invented name layout.Boxes (see m.e_2). */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer) {
        return m.e_2.c(alignment, propagateMinConstraints, composer);
    }
}
