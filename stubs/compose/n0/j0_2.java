package n0;

import android.graphics.Shader;

/** Stand-in for androidx.compose.ui.graphics.ShaderBrush under its letter name: a brush painted by the shader b makes. */
public abstract class j0_2 {
    public abstract Shader b();
}
