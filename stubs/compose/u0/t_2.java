package u0;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.ConsumedState;
import androidx.compose.ui.input.pointer.PointerId;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

/**
 * Stand-in for Compose UI's PointerInputChange under its letter name, as
 * PointerInputChangeEventProducer makes it and PointerInputEventProcessor reads it: a is the pointer id, c the position and g the previous one (packed), d and h whether the
 * pointer is and was down, i the pointer type; b is isConsumed. change is the same change as the
 * stand-in's PointerInputChange, the one pointer targets receive, so a target consuming it consumes
 * this one. The times, pressure, history, scroll delta and original position it is made with are not
 * read.
 */
public final class t_2 {
    public final long a;
    public final long c;
    public final boolean d;
    public final long g;
    public final boolean h;
    public final int i;
    public final PointerInputChange change;

    public t_2(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta,
            long originalEventPosition) {
        this.a = id;
        this.c = position;
        this.d = pressed;
        this.g = previousPosition;
        this.h = previousPressed;
        this.i = type;
        // The change gets no uptimes, pressure, type or history, which Compose's
        // PointerInputChange carries.
        this.change = new PointerInputChange(new PointerId(id), new Offset(position), pressed, new Offset(previousPosition),
                previousPressed, new ConsumedState());
    }

    public boolean b() {
        return change.isConsumed();
    }
}
