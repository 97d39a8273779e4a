package y4;

/**
 * Stand-in for kotlin.reflect.KClass (shrunk name) as the library copies in app/negotiation and app/engine
 * use it: a reference to a class, equal to any other reference to the same class, kept in sets of types.
 */
public final class b_2<T> {
    public final Class<T> jClass;

    public b_2(Class<T> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2<?>) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
