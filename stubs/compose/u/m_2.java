package u;

import java.util.List;

/** Stand-in for Compose UI's PointerInputEvent under its letter name, as PointerInputChangeEventProducer reads it: a holds the data of each pointer (u0.v_2). */
public final class m_2 {
    public final List<u0.v_2> a;

    /**
     * Holds only the pointers, with no uptime.
     */
    public m_2(List<u0.v_2> pointers) {
        this.a = pointers;
    }
}
