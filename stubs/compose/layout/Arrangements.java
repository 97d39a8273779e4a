package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacedAligned;

/** Stand-in for androidx.compose.foundation.layout.Arrangement under the invented name layout.Arrangements. */
public final class Arrangements {
    /**
     * The stub's Horizontal below is empty, lacking Arrangement.Horizontal's spacing and arrange
     * members.
     */
    public static final Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }

    /** Arrangement.Horizontal */
    public interface Horizontal {
    }

    /** Arrangement.spacedBy(dp) */
    public static class SpacedBy extends SpacedAligned {
        public SpacedBy(float space) {
            super(space);
        }
    }
}
