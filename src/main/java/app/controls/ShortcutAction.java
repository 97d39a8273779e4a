/*
 * Click handler for a shortcut: unless disabled, it toggles the shortcut string as the
 * controller's active shortcut, then passes that string to onShortcut. Only the Pair's second
 * element is read.
 */
package app.controls;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAction implements Function0 {
    /**
     * When true, invoke changes nothing and still returns Unit.
     */
    public final boolean disabled;
    public final PlacementController state;
    public final Pair shortcut;
    public final Function1 onShortcut;

    public ShortcutAction(final boolean disabled, final PlacementController state, final Pair shortcut, final Function1 onShortcut) {
        this.disabled = disabled;
        this.state = state;
        this.shortcut = shortcut;
        this.onShortcut = onShortcut;
    }

    @Override
    public final Object invoke() {
        if (!this.disabled) {
            final Pair pair = this.shortcut;
            final String s = (String)pair.getSecond();
            final PlacementController state = this.state;
            state.getClass();
            // Throws if the Pair's second element is null, before any state change.
            Intrinsics.checkNotNullParameter(s, "shortcut");
            // selecting the active shortcut again clears it
            state.setState(GameControlsState.copy(state.getState(), false, false, Intrinsics.areEqual(state.getState().activeShortcut, s) ^ true ? s : null, false, false, null, null, null, null, 507));
            // Runs on every enabled click, including one that clears the shortcut; e.g. clicking
            // "A" twice sets it, then clears it, and onShortcut receives "A" both times.
            this.onShortcut.invoke(pair.getSecond());
        }
        return Unit.INSTANCE;
    }
}
