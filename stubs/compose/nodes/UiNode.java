package nodes;

import androidx.compose.ui.node.LayoutNodes;
import androidx.compose.ui.node.NodeHooks;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name nodes.UiNode. */
public final class UiNode {
    public static final Companion companion = new Companion();
    public static final Companion COMPANION = companion;

    /**
     * Cannot be instantiated, unlike the library's ComposeUiNode, which is an interface that
     * LayoutNode implements.
     */
    private UiNode() {
    }

    /** ComposeUiNode.Companion: the node factory and the setters. */
    public static final class Companion {
        public static final LayoutNodes.Factory constructor = NodeHooks.CONSTRUCTOR;
        public static final PolicySetter setMeasurePolicy = NodeHooks.SET_MEASURE_POLICY;
        public static final LocalMapSetter setLocalMap = NodeHooks.SET_LOCALS;
        public static final LocalMapSetter setLocals = NodeHooks.SET_LOCALS;
        public static final nodes.KeyHashSetter setCompositeKeyHash = NodeHooks.SET_KEY_HASH;
        public static final KeyHashSetter setKeyHash = NodeHooks.SET_KEY_HASH;

        private Companion() {
        }

        /** The type of SetCompositeKeyHash. */
        public interface KeyHashSetter extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.LayoutNode, Object, kotlin.Unit> {
        }
    }
}
