package material;

/** Stand-in for androidx.compose.material.ButtonColors under the invented name material.ButtonPalette. */
public interface ButtonPalette {
}
