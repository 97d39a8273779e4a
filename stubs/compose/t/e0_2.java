package t;

/** Stand-in for androidx.compose.material.ButtonColors under its letter name. */
public interface e0_2 {
}
