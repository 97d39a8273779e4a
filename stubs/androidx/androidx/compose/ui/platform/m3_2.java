package androidx.compose.ui.platform;

/** Stand-in for Compose UI's ViewConfiguration under its letter name, as u0/z_2 gives it (nothing is read from it). */
public interface m3_2 {
}
