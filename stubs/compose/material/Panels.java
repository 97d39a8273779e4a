package material;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material.SurfaceKt under the invented name material.Panels (see material.Surfaces). */
public final class Panels {
    private Panels() {
    }

    public static void surface(ui.ButtonStyle modifier, Object shape, long color, long contentColor, Object border, float elevation,
            Object content, Composer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
