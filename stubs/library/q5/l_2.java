package q5;

/**
 * Stand-in for kotlinx.serialization.SerializationStrategy (shrunk name), the result type of app/engine's
 * forValue (SerializersModule.getPolymorphic). Used as a type only.
 */
public interface l_2 {
}
