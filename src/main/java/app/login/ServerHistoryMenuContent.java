package app.login;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import t.z3_2;

import v.e1_2;

/**
 * Server history menu body: one item per address, in the history's order. An item puts its
 * address into the server field (onServerSelect) and collapses the menu; its label is the address.
 */
public final class ServerHistoryMenuContent implements Function3 {
    public final List options;
    public final Function1 onServerSelect;
    public final e1_2 expanded;

    public ServerHistoryMenuContent(List options, Function1 onServerSelect, e1_2 expanded) {
        this.options = options;
        this.onServerSelect = onServerSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        m.n_2 pickerScope = (m.n_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pickerScope, "$this$Picker");
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (Object item : this.options) {
                String server = (String) item;
                composer.startReplaceableGroup(1203877562);
                // The action is rebuilt when the callback or the address changed.
                boolean depsChanged = composer.changed(this.onServerSelect) | composer.changed(server);
                Object rememberedAction = composer.rememberedValue();
                if (depsChanged || rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = new ServerPickAction(this.onServerSelect, server, this.expanded);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 onClick = (Function0) rememberedAction;
                composer.endReplaceableGroup();
                t.s_2.b(onClick, null, false, null, null,
                        d0.c_2.b(composer, 1541529113, new ServerItemLabel(server)), composer, 196608);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Click action for one address. It reports the address first and only then collapses the menu
     * by writing false to expanded.
     */
    public static final class ServerPickAction implements Function0 {
        public final Function1 onServerSelect;
        public final String server;
        public final e1_2 expanded;

        public ServerPickAction(Function1 onServerSelect, String server, e1_2 expanded) {
            this.onServerSelect = onServerSelect;
            this.server = server;
            this.expanded = expanded;
        }

        @Override
        public final Object invoke() {
            onServerSelect.invoke(server);
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Label of one address item. It shows the address with every text default.
     */
    public static final class ServerItemLabel implements Function3 {
        public final String server;

        public ServerItemLabel(String server) {
            this.server = server;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changedFlags = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scopeArg, "$this$DropdownMenuItem");
            if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                z3_2.b(server, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
