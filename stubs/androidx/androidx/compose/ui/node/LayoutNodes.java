package androidx.compose.ui.node;

/** Stand-in for LayoutNode.Companion under the invented name LayoutNodes: Factory is the node factory's type. */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public interface Factory extends e_2$a {
    }
}
