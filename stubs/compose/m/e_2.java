package m;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for androidx.compose.foundation.layout.BoxKt under its letter name: c is rememberBoxMeasurePolicy. */
public final class e_2 {
    private e_2() {
    }

    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints, Composer composer) {
        // The composer is ignored and a new policy is made each call, where the library remembers
        // it.
        return new BoxMeasurePolicy((Alignment) alignment, propagateMinConstraints);
    }
}
