package app.controls;

/**
 * Every call passes the same captured value to onValue.
 */
public final class IntValueAction implements r4.a_2 {
    public final r4.l_2 onValue;
    public final int value;

    public IntValueAction(int value, r4.l_2 onValue) {
        this.onValue = onValue;
        this.value = value;
    }

    @Override
    public final Object b() {
        Object v = Integer.valueOf(this.value);
        this.onValue.p(v);
        return e4.z_2.a;
    }
}
