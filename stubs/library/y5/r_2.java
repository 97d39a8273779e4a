package y5;

/**
 * Stand-in for the unidentified result type of app/engine's merged abstract current(). Used as a type only.
 */
public interface r_2 {
}
