package layout;

/** Stand-in for androidx.compose.foundation.layout.PaddingValues under the invented name layout.Insets. */
public class Insets extends m.n0_2 implements PaddingSpec {
    public Insets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
