/*
 * Turns each layout coordinates value it receives into a ControlRegion tagged with label, passes
 * it to onBoundsChanged, and returns Unit.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoundsReporter implements Function1 {
    public final Function1 onBoundsChanged;
    public final String label;

    public BoundsReporter(Function1 onBoundsChanged, String label) {
        this.onBoundsChanged = onBoundsChanged;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        x0.o_2 coordinates;
        m0.d_2 boundsInRoot;
        ControlRegion region;
        boolean attached;

        coordinates = (x0.o_2) obj;
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // The four bound values a to d go into ControlRegion in that order, followed by the
        // attached flag read from coordinates.A().
        boundsInRoot = a5.f_2.l(coordinates).K(coordinates, true);
        attached = coordinates.A();
        region = new ControlRegion(this.label, boundsInRoot.a, boundsInRoot.b, boundsInRoot.c, boundsInRoot.d, attached);
        this.onBoundsChanged.invoke(region);
        return Unit.INSTANCE;
    }
}
