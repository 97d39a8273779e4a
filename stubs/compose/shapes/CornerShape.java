package shapes;

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the invented name shapes.CornerShape. */
public interface CornerShape {
}
