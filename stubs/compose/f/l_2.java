package f;

/** Stand-in for androidx.collection's DELETED marker under its letter name: a is what a removed slot of an f.k_2 holds. */
public final class l_2 {
    public static final Object a = new Object();

    private l_2() {
    }
}
