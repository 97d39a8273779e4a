package m;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;

/** Stand-in for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl) under its letter name, in dp. */
public class n0_2 extends PaddingValues {
    public n0_2(float start, float top, float end, float bottom) {
        super(new Dp(start), new Dp(top), new Dp(end), new Dp(bottom));
    }
}
