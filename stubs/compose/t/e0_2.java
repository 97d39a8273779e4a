package t;

/** Stand-in for androidx.compose.material.ButtonColors under its shrunk name. */
public interface e0_2 {
}
