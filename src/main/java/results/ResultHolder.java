package results;

/**
 * A holder a merged callback reads its value from; only the Value form is read.
 */
public abstract class ResultHolder {
    public static final class Value extends ResultHolder {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }

        public final Object get() {
            return this.value;
        }
    }
}
