package i;

/**
 * Stand-in for the unidentified kind of i.d0_2 that app/negotiation/ContentTypeMatcher returns. Used as a
 * type only.
 */
public interface f0_2 extends d0_2 {
}
