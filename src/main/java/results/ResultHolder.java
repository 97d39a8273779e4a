/*
 * Value, the only subclass here, wraps one object; get returns it unchanged, and a null is held as
 * given.
 */
package results;

/**
 * A value holder; http/MenuAction's last kind returns the value of its Value form, the only one.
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
