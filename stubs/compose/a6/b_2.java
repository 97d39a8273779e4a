package a6;

/**
 * Stand-in for Compose UI's InternalPointerEvent under its letter name, as PointerInputChangeEventProducer makes it from an
 * event (u.m_2): a holds the changes (u0.t_2) keyed by pointer id.
 */
public final class b_2 {
    public final f.k_2<u0.t_2> a;

    /**
     * The event is dropped, whereas Compose's InternalPointerEvent keeps it.
     */
    public b_2(f.k_2<u0.t_2> changes, u.m_2 event) {
        this.a = changes;
    }
}
