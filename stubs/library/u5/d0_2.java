package u5;

/**
 * Stand-in for kotlinx.serialization.internal.EnumSerializer under its letter name: a is the enum's
 * values, which the served class keeps private.
 */
public final class d0_2 {
    public Enum[] a;
}
