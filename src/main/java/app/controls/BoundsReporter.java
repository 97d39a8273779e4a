package app.controls;

/**
 * Turns each coordinates object into a ControlRegion tagged with label. That region is built from
 * four bounds values and an attached flag, then passed to onBoundsChanged.
 */
public final class BoundsReporter implements r4.l_2 {
    public final r4.l_2 onBoundsChanged;
    public final String label;

    public BoundsReporter(r4.l_2 onBoundsChanged, String label) {
        this.onBoundsChanged = onBoundsChanged;
        this.label = label;
    }

    @Override
    public final Object p(Object obj) {
        x0.o_2 coordinates;
        m0.d_2 boundsInRoot;
        ControlRegion region;
        boolean attached;

        coordinates = (x0.o_2) obj;
        s4.j_2.e(coordinates, "coordinates");
        boundsInRoot = a5.f_2.l(coordinates).K(coordinates, true);
        attached = coordinates.A();
        region = new ControlRegion(this.label, boundsInRoot.a, boundsInRoot.b, boundsInRoot.c, boundsInRoot.d, attached);
        this.onBoundsChanged.p(region);
        return e4.z_2.a;
    }
}
