package controls;

import descriptors.Descriptor;

import functions.Callback;

import generated.GeneratedDescriptor;

import hashing.DescriptorHashes;

import lang.Unit;

/** Zero-argument action: kind 0 forwards to the view's reset-zoom callback (no-op when unset); any other kind computes the hash of a generated descriptor. */
public final class ActionDispatcher implements Callback {
    public final int kind;
    public final Object target;
    public ActionDispatcher(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final Object invoke() {
        // kind fixes the type of target: 0 needs a ControlsView, any other value a
        // GeneratedDescriptor. A mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                ControlsView view = (ControlsView) target;
                Callback<Unit> onResetZoom = view.getOnResetZoom();
                if (onResetZoom != null) {
                    onResetZoom.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                // The hash covers the descriptor together with its type parameters.
                return DescriptorHashes.hashOf(descriptor, (Descriptor[]) descriptor.typeParameters.getValue());
            }
        }
    }
}
