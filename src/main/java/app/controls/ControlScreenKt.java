/*
 * Two composable entry points share one pattern. Each merges the caller's changed flags with its
 * own per-argument checks into a dirty value. It then either takes the skip branch or forwards to
 * the body function with that value reshaped. Finally it stores in the restart scope a wrapper
 * that calls the same function again. ControlScreen feeds GameControlsKt.Controls; ControlBar
 * feeds SettingsScreens.SettingsScreen.
 */
package app.controls;

import runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ControlScreenKt {
    public static final void ControlScreen(PlacementController controller, Function3 onJoystick, Function1 onShortcut, Function0 onSettings, Function0 onResetZoom, Function1 onRegion, runtime.Composer composer, int changed) {
        ui.ButtonStyle.Companion modifier = ui.ButtonStyle.Companion.INSTANCE;
        // Each null argument throws a NullPointerException here, before any composer work starts.
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(onJoystick, "onJoystick");
        Intrinsics.checkNotNullParameter(onShortcut, "onShortcut");
        Intrinsics.checkNotNullParameter(onSettings, "onSettings");
        Intrinsics.checkNotNullParameter(onResetZoom, "onResetZoom");
        Intrinsics.checkNotNullParameter(onRegion, "onRegion");
        runtime.ComposerImpl restartComposer = composer.a(-1641865951);
        // Each parameter takes a group of changed-state bits in the flags
        int dirty;
        // A group left at 0 by the caller is filled from the composer check: 4 when it returns
        // true, 2 otherwise. For example, changed 0 with a false check gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.w(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.u(onJoystick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.u(onShortcut) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.u(onSettings) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.u(onResetZoom) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.u(onRegion) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.w(modifier) ? 1048576 : 524288;
        }
        // The mask picks bit 0 and the low bit of each of the seven groups. If every check
        // returned false, dirty is 2+16+128+1024+8192+65536+524288 = 599186, which passes only
        // with bit 0 clear.
        if ((0x92493 & dirty) == 599186 && restartComposer.k()) {
            restartComposer.i();
        } else {
            // 0x7fffe keeps bits 1 to 18, the six argument groups, and drops bit 0; the shift
            // moves the modifier group from bits 19-21 up to 22-24.
            GameControlsKt.Controls(controller, onJoystick, onShortcut, onSettings, onResetZoom, onRegion, null, restartComposer, 0x7fffe & dirty | dirty << 3 & 0x1c00000);
        }
        RecomposeScopeImpl scope = restartComposer.V();
        if (scope != null) {
            // The wrapper keeps the caller's changed value, not dirty, so a restart recomputes the
            // checks.
            scope.d = new ControlScreenWrapper(controller, onJoystick, onShortcut, onSettings, onResetZoom, onRegion, changed);
        }
    }

    /**
     * Unlike ControlScreen, no null checks run before the composer is used.
     */
    public static final void ControlBar(SettingsHolder controller, ui.ButtonStyle modifier, runtime.Composer composer, int changed) {
        runtime.ComposerImpl restartComposer = composer.a(-1605367268);
        int dirty;
        // Same 4-or-2 rule for the controller group; the modifier group follows at 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.w(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.w(modifier) ? 32 : 16;
        }
        // The same skip test as in JoystickContent, over the two slots; dirty & 0x7e forwards
        // only the controller and modifier bits.
        if ((dirty & 0x13) == 18 && restartComposer.k()) {
            restartComposer.i();
        } else {
            SettingsScreens.SettingsScreen(controller, (h0.h_2) modifier, null, restartComposer, dirty & 0x7e);
        }
        RecomposeScopeImpl scope = restartComposer.V();
        if (scope != null) {
            scope.d = new ControlBarWrapper(controller, modifier, changed);
        }
    }
}
