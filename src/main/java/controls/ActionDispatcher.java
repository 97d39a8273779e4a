/*
 * Lets one Function0 type serve two uses, picked by the int kind fixed at construction, with
 * target cast to whatever type that kind expects. ControlsView builds it with kind 0 as the
 * remembered reset-zoom action it hands to ControlScreen.
 */
package controls;


import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import kotlin.Unit;

/** Zero-argument action: kind 0 forwards to the view's reset-zoom callback (no-op when unset); any other kind computes the hash of a generated descriptor. */
public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;
    public ActionDispatcher(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ControlsView view = (ControlsView) target;
                Function0<Unit> onResetZoom = view.getOnResetZoom();
                // The callback is looked up at each call, so one set later through setOnResetZoom
                // is still reached.
                if (onResetZoom != null) {
                    onResetZoom.invoke();
                }
                // Unit is returned whether or not a callback ran.
                return Unit.INSTANCE;
            }
            default: {
                // Any nonzero kind requires target to be a PluginGeneratedSerialDescriptor, or
                // this cast throws ClassCastException.
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) target;
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.getTypeParameterDescriptors$kotlinx_serialization_core());
            }
        }
    }
}
