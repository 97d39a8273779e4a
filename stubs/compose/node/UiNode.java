package node;

import androidx.compose.ui.node.NodeHooks;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name node.UiNode (Hooks is its Companion). */
public final class UiNode {
    private UiNode() {
    }

    public static final class Hooks {
        public static final androidx.compose.ui.node.e_2$a CONSTRUCTOR = NodeHooks.CONSTRUCTOR;
        public static final NodeHooks.Setter SET_MEASURE_POLICY = NodeHooks.SET_MEASURE_POLICY;
        public static final NodeHooks.Setter SET_LOCALS = NodeHooks.SET_LOCALS;
        public static final KeyHashSetter SET_KEY_HASH = NodeHooks.SET_KEY_HASH;

        private Hooks() {
        }

        /** The type of SetCompositeKeyHash. */
        public interface KeyHashSetter extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.LayoutNode, Object, kotlin.Unit> {
        }
    }
}
