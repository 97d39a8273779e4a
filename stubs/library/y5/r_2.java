package y5;

/**
 * Stand-in for the unidentified result type of EngineBase.current(). Used as a type only.
 */
public interface r_2 {
}
