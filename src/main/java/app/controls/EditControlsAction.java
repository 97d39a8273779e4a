/*
 * Function reference bound to a SettingsHolder. Invoking it turns editing off and then calls the
 * holder's onEditControls callback. The constructor only passes its arguments on to
 * FunctionReferenceImpl.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EditControlsAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        final SettingsHolder obj = (SettingsHolder)this.receiver;
        // Editing is cleared before onEditControls runs, so the callback sees editing already off.
        obj.setEditing(false);
        obj.onEditControls.invoke();
        return Unit.INSTANCE;
    }

    public EditControlsAction(final int i, final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(i, o, clazz, s, s2, n);
    }
}
