package hashing;

/** Shared step of the value types' hashCode (the outline i5.o_2.b under another name). */
public final class HashKt {
    public static int mix(int hash, int multiplier, String value) {
        return i5.o_2.b(hash, multiplier, value);
    }
}
