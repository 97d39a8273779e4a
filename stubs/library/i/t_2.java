package i;

/**
 * Stand-in for an unidentified type that shares its class with app/negotiation/ContentTypeMatcher (most
 * likely Compose): get(index) hands out an item.
 */
public interface t_2 {
    d0_2 get(int index);
}
