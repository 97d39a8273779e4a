package h0;

/** Stand-in for androidx.compose.ui.Alignment under the name h0.Alignment: Companion b is TopCenter, f BottomCenter. */
public interface Alignment {
    final class Companion {
        public static final androidx.compose.ui.Alignment b = androidx.compose.ui.Alignment.Companion.getTopCenter();
        public static final androidx.compose.ui.Alignment f = androidx.compose.ui.Alignment.Companion.getBottomCenter();

        private Companion() {
        }
    }
}
