package box;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for androidx.compose.foundation.layout.BoxKt under the invented name box.BoxPolicies (see m.e_2). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy remember(Object alignment, boolean propagateMinConstraints, Composer composer) {
        return m.e_2.c(alignment, propagateMinConstraints, composer);
    }
}
