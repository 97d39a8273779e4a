package runtime;

/** Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the invented name (see v.r1_2). */
public final class RecomposeScopeImpl extends v.r1_2 {
}
