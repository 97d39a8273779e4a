package u0;

/** Stand-in for Compose UI's PositionCalculator under its letter name, as PointerInputChangeEventProducer calls it: g is screenToLocal of a packed position. */
public interface b0_2 {
    long g(long position);
}
