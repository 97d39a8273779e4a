/*
 * Holds one mutable int whose toString shows the value and the object's hash code in hexadecimal.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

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
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        // For example, element 5 with hash code 255 gives "IntRef(element = 5)@ff".
        String iString = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(iString, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + element + ")@" + iString;
    }

    public IntBox(int i) {
        this.element = i;
    }

    /**
     * Starts the value at zero.
     */
    public IntBox() {
        this(0);
    }
}
