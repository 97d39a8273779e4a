package d;

/**
 * Stand-in for Compose UI's PointerInputFilter under its letter name, as u0/x_2 hands it out: what a
 * pointer input modifier gives the touches under it (a pointer target of the stand-in).
 */
public abstract class c_2 extends androidx.compose.ui.input.pointer.PointerTarget {
}
