package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v.e1_2;

/**
 * Trailing icon of the server field: a button with the dropdown arrow that opens the history menu.
 * As in selectorField, a tap while disabled is swallowed.
 */
public final class ServerHistoryTrailingIcon implements Function2 {
    public final boolean enabled;
    public final e1_2 expanded;

    public ServerHistoryTrailingIcon(boolean enabled, e1_2 expanded) {
        this.enabled = enabled;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1117297329);
            // The open action is rebuilt when enabled changed.
            boolean enabledChanged = composer.changed(this.enabled);
            Object rememberedOpen = composer.rememberedValue();
            if (enabledChanged || rememberedOpen == Composer.Companion.getEmpty()) {
                rememberedOpen = new SetTrueAction(new UiCallback(0, this.expanded), this.enabled);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 onOpen = (Function0) rememberedOpen;
            composer.endReplaceableGroup();
            t.z_2.b(onOpen, null, this.enabled, SeatScreenSingletons.dropdownIcon, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
