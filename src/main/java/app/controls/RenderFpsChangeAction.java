/*
 * Function reference bound to a SettingsHolder. It converts its Number argument with intValue,
 * dropping any fraction, so 59.7 becomes 59. It then stores a copy of the holder's
 * GameSettingsState that has this int in the third field, using updateState.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenderFpsChangeAction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        final int intValue = ((Number)o).intValue();
        final SettingsHolder obj = (SettingsHolder)this.receiver;
        // Mask 59 (111011) replaces only the third field. A non-Number argument fails the cast
        // before this.
        obj.updateState(GameSettingsState.copy(obj.getState(), 0, false, intValue, false, 0, null, 59));
        return Unit.INSTANCE;
    }

    public RenderFpsChangeAction(final int i, final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(i, o, clazz, s, s2, n);
    }
}
