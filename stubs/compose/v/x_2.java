package v;

/**
 * Stand-in for the Compose runtime's read of a composition local from a locals map (internal to the
 * served jar) under its letter name: a is the value that the holder map keeps for local gives, or,
 * when map keeps none, local's default.
 */
public final class x_2 {
    private x_2() {
    }

    public static Object a(n1_2 map, o1_2 local) {
        Object held = map.get((Object) local);
        u2_2<?> holder = held instanceof u2_2 ? (u2_2<?>) held : local.a();
        return holder.getValue();
    }
}
