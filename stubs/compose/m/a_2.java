package m;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacedAligned;

/** Stand-in for androidx.compose.foundation.layout.Arrangement under its letter name: a is Start, f_2 spacedBy. */
public final class a_2 {
    public static final b_2 a = Arrangement.INSTANCE.getStart();

    private a_2() {
    }

    /** Arrangement.Horizontal */
    public interface b_2 {
    }

    /** Arrangement.spacedBy(dp) (SpacedAligned) */
    public static class f_2 extends SpacedAligned {
        public f_2(float space) {
            super(space);
        }
    }
}
