package h0;

import androidx.compose.ui.Alignment;

/**
 * Stand-in for androidx.compose.ui.Alignment under its letter name; a_3 is its Companion: a TopStart,
 * c CenterStart, e CenterEnd, g Top, h CenterVertically.
 */
public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public static final Alignment a = Alignment.Companion.getTopStart();
        public static final Alignment c = Alignment.Companion.getCenterStart();
        public static final Alignment e = Alignment.Companion.getCenterEnd();
        public static final Alignment.Vertical g = Alignment.Companion.getTop();
        public static final Alignment.Vertical h = Alignment.Companion.getCenterVertically();

        private a_3() {
        }
    }
}
