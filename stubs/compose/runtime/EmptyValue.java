package runtime;

/** Stand-in for the type of Composer.Companion.Empty under the invented name runtime.EmptyValue. */
public interface EmptyValue {
}
