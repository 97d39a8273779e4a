package v;

/**
 * Stand-in for the CompositionLocal app/collections/PersistentMap's b reads (CompositionLocalMap.get),
 * under another letter name: a local, and so a key of the map (v.u_2).
 */
public interface o1_2 extends u_2 {
}
