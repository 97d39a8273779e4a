package u0;

/** Stand-in for Compose UI's PositionCalculator under its shrunk name, as u0/u_2 calls it: g is screenToLocal of a packed position. */
public interface b0_2 {
    long g(long position);
}
