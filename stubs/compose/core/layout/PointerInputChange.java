package core.layout;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the invented name: a is consume. */
public interface PointerInputChange {
    void a();
}
