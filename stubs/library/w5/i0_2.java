package w5;

/**
 * Stand-in for the unidentified parameter type of EngineBase.accept(...) (package w5 sits
 * beside kotlinx.serialization.json). Used as a type only.
 */
public interface i0_2 {
}
