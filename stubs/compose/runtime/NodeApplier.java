package runtime;

/** Stand-in for androidx.compose.runtime.Applier under the invented name runtime.NodeApplier. */
public interface NodeApplier {
}
