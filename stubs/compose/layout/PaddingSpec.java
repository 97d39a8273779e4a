package layout;

/** Stand-in for androidx.compose.foundation.layout.PaddingValues under the invented name layout.PaddingSpec. */
public interface PaddingSpec {
}
