package u0;

import java.util.List;

/**
 * Stand-in for Compose UI's PointerInputEventData under its letter name, as PointerInputChangeEventProducer reads it: a is the
 * pointer id, b the uptime, c the position on screen and d in the view (packed), e whether the pointer
 * is down, f its pressure, g its type, i its historical changes, j the scroll delta and k the position
 * of the original event.
 */
public final class v_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final boolean e;
    public final float f;
    public final int g;
    public final List i;
    public final long j;
    public final long k;

    public v_2(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type,
            List historical, long scrollDelta, long originalEventPosition) {
        this.a = id;
        this.b = uptime;
        this.c = positionOnScreen;
        this.d = position;
        this.e = down;
        this.f = pressure;
        this.g = type;
        this.i = historical;
        this.j = scrollDelta;
        this.k = originalEventPosition;
    }
}
