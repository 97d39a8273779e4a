/*
 * Two-argument callback that ignores an EditingTarget and a ControlPlacement and returns Unit. Its
 * non-null checks still throw if either argument is null.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpEditCallback implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditingTarget editingTarget;
        ControlPlacement controlPlacement;
        editingTarget = (EditingTarget) obj;
        controlPlacement = (ControlPlacement) obj2;
        Intrinsics.checkNotNullParameter(editingTarget, "<unused var>");
        Intrinsics.checkNotNullParameter(controlPlacement, "<unused var>");
        return Unit.INSTANCE;
    }
}
