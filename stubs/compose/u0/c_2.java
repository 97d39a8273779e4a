package u0;

/** Stand-in for AwaitPointerEventScope under its letter name, the receiver of u0/z_2's Q block (the stand-in's scope). */
public interface c_2 extends androidx.compose.ui.input.pointer.AwaitPointerEventScope {
}
