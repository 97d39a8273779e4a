package app.textfield;

import app.controls.GameSettingsState;
import app.controls.SettingsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A switch's reference to a settings holder: kind 1 is setDynamicFps, which changes dynamicFps alone. */
public final class ToggleFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ToggleFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsHolder holder = (SettingsHolder) this.receiver;
        // Mask 55 keeps every field but the fourth.
        holder.updateState(GameSettingsState.copy(holder.getState(), 0, false, 0, (Boolean) value, 0, null, 55));
        return Unit.INSTANCE;
    }
}
