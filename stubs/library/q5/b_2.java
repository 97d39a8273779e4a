package q5;

/**
 * Stand-in for kotlinx.serialization.DeserializationStrategy (shrunk name), the result type of app/engine's
 * forName (SerializersModule.getPolymorphic). Used as a type only.
 */
public interface b_2 {
}
