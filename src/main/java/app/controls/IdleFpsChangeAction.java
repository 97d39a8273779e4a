/*
 * Function reference bound to a SettingsHolder. It converts its Number argument with intValue and
 * stores a copy of the holder's GameSettingsState that has this int in the fifth field, using
 * updateState. A non-Number argument fails the cast.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IdleFpsChangeAction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        // intValue drops any fraction, so 29.9 becomes 29.
        final int intValue = ((Number)o).intValue();
        final SettingsHolder obj = (SettingsHolder)this.receiver;
        // Mask 47 (101111) replaces only the fifth field. All other fields keep their current
        // values.
        obj.updateState(GameSettingsState.copy(obj.getState(), 0, false, 0, false, intValue, null, 47));
        return Unit.INSTANCE;
    }

    public IdleFpsChangeAction(final int i, final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(i, o, clazz, s, s2, n);
    }
}
