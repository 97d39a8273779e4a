package i;

/**
 * Stand-in for the unidentified item type of i.t_2.get. Used as a type only.
 */
public interface d0_2 {
}
