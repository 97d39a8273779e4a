package y0;

/**
 * Stand-in for the parameter type of EngineBase.test/apply, most likely Compose's
 * ModifierLocal (ModifierLocalMap.contains/get). Used as a type only.
 */
public interface c_2 {
}
