package v;

/** Stand-in for androidx.compose.runtime.State under another letter name (as app/style/ShaderAlphaSpan reads its size state). */
public interface o2_2<T> extends androidx.compose.runtime.State<T> {
}
