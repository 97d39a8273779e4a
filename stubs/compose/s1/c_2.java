package s1;

/** Stand-in for androidx.compose.ui.unit.Density under its letter name; s0 is Dp.toPx. */
public interface c_2 {
    float s0(float dp);
}
