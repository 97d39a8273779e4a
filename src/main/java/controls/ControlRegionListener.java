/*
 * Receives each reported control region and stores it in the view's controlsByName map under its
 * key, replacing any earlier region of that name.
 */
package controls;

import app.controls.ControlRegion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps each control's latest region in the view, by name, for its touch filter. */
public final class ControlRegionListener implements Function1 {
    public final ControlsView view;

    public ControlRegionListener(ControlsView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        ControlRegion region = (ControlRegion) value;
        view.controlsByName.put(region.key, region);
        return Unit.INSTANCE;
    }
}
