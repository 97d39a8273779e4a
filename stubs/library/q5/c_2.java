package q5;

/**
 * Stand-in for kotlinx.serialization.KSerializer (shrunk name), the result type of app/engine's
 * forClass (SerializersModule.getContextual). Used as a type only.
 */
public interface c_2 {
}
