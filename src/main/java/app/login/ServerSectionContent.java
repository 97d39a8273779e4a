/*
 * Reruns seatListSection with the server text, history list, callback and enable flag captured at
 * construction; the integer passed to invoke is ignored, and the stored changed flags, with the
 * lowest bit also set, go through updateChangedFlags first.
 */
package app.login;

import kotlin.Unit;
import flags.KeyNames;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import runtime.Composer;

public final class ServerSectionContent implements Function2 {
    public final String server;
    public final List history;
    public final boolean enabled;
    public final Function1 onServerChange;
    public final int changed;

    /**
     * Takes the changed flags first and the enable flag last, the same order seatListSection uses.
     */
    public ServerSectionContent(int i, String str, List list, Function1 callback1, boolean z) {
        this.server = str;
        this.history = list;
        this.enabled = z;
        this.onServerChange = callback1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = KeyNames.updateChangedFlags(this.changed | 1);
        SeatScreenKt.seatListSection(i, this.server, this.history, this.onServerChange, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
