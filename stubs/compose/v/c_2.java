package v;

import java.util.List;

/**
 * Stand-in for androidx.compose.runtime.Applier under its letter name. The applier behind it is a
 * real Applier; children() lets the composer compare a node's children with what it emitted.
 */
public interface c_2 {
    /** The current children of node. */
    List<Object> children(Object node);
}
