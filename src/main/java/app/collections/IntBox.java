package app.collections;

import s4.j_2;

/**
 * A mutable int holder.
 */
public final class IntBox {

    public int element;

    /**
     * Returns the string representation of this box.
     */
    @Override
    public final String toString() {
        int element = this.element;
        // hashCode is not overridden, so this is the identity hash, printed in base 16.
        int hashCode = hashCode();
        a5.a_2.f(16);
        String iString = Integer.toString(hashCode, 16);
        j_2.d(iString, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + element + ")@" + iString;
    }

    public IntBox(int i) {
        this.element = i;
    }

    public IntBox() {
        this(0);
    }
}
