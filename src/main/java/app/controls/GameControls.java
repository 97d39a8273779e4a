/*
 * Static forwarders that pass their arguments unchanged to the matching functions in
 * GameControlsKt, casting each ui.ButtonStyle modifier to Modifier on the way. The Composer and
 * changed words go through as received, so the composables see the same recomposition flags their
 * callers computed. No state is kept here, and the private constructor prevents instances.
 */
package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The composables of GameControls.kt under the name the Java callers give them (Kotlin compiles the
 * file to GameControlsKt). Every modifier is a Modifier, whichever of its names the caller holds.
 */
public final class GameControls {
    private GameControls() {
    }

    public static void JoystickBase(EditingTarget target, ControlPlacement placement, boolean anchorEnd, float containerWidth,
            float containerHeight, float edgeOffset, int baseSize, boolean selected, boolean editing, PlacementController controller,
            Function1 onRegionChanged, Function1 decorate, Function3 content, Composer composer, int changed, int changed1) {
        // Two changed words are passed because JoystickBase has more parameters than fit in one
        // word; both go through unchanged.
        GameControlsKt.JoystickBase(target, placement, anchorEnd, containerWidth, containerHeight, edgeOffset, baseSize, selected, editing,
                controller, onRegionChanged, decorate, content, composer, changed, changed1);
    }

    public static void EditBar(PlacementController controller, ui.ButtonStyle modifier, Function1 onRegionChanged, Composer composer, int changed) {
        // The cast throws ClassCastException if the object passed is not a Modifier.
        GameControlsKt.EditBar(controller, (Modifier) modifier, onRegionChanged, composer, changed);
    }

    /**
     * enabled keeps its default (true): the false the callers pass is what the compiler writes for
     * an argument left out, so the default mask marks it (bit 5).
     */
    public static void LabeledButton(String title, String subtitle, Function0 onClick, ui.ButtonStyle modifier, Function1 decorate,
            boolean enabled, Composer composer, int changed) {
        GameControlsKt.LabeledButton(title, subtitle, onClick, (Modifier) modifier, decorate, enabled, composer, changed, 32);
    }

    public static Modifier reportLayout(ui.ButtonStyle modifier, String name, Function1 report) {
        // The Modifier returned by GameControlsKt.reportLayout goes back to the caller as it is,
        // so the caller must chain it for the report to take effect.
        return GameControlsKt.reportLayout((Modifier) modifier, name, report);
    }

    public static void SettingsButton(PlacementController controller, float offsetX, float offsetY, Function0 onClick,
            Function1 onRegionChanged, Function1 decorate, Composer composer, int changed) {
        GameControlsKt.SettingsButton(controller, offsetX, offsetY, onClick, onRegionChanged, decorate, composer, changed);
    }

    public static void ResetZoomButton(PlacementController controller, float offsetX, float offsetY, Function0 onClick,
            Function1 onRegionChanged, Function1 decorate, Composer composer, int changed) {
        // Takes the same arguments as SettingsButton and forwards them in the same order.
        GameControlsKt.ResetZoomButton(controller, offsetX, offsetY, onClick, onRegionChanged, decorate, composer, changed);
    }
}
