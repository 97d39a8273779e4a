package v;

/** Stand-in for androidx.compose.runtime.Composer under the name v.Composer (letter members of v.i_2). */
public interface Composer extends i_2 {
    /** Hides the Companion field of androidx.compose.runtime.Composer, so Composer.Companion.a reads the class below. */
    Companion Companion = new Companion();

    /** Composer.Companion as this name writes it: a is the empty-slot marker of p(). */
    final class Companion {
        /**
         * Not the same object as androidx Composer.Companion.getEmpty(), so the two never compare
         * equal.
         */
        public static final Object a = i_2.a_2.a;

        private Companion() {
        }
    }
}
