/*
 * A final class here, whereas Compose's ComposeUiNode is an interface.
 */
package z0;

import androidx.compose.ui.node.NodeHooks;

/**
 * Stand-in for androidx.compose.ui.node.ComposeUiNode under its letter name: g is its Companion,
 * a_2 holds the factory (b_4) and the setters of measure policy (e), locals (d_4) and key hash (f).
 */
public final class e_2 {
    public static final a_2 g = new a_2();

    private e_2() {
    }

    public static final class a_2 {
        public static final androidx.compose.ui.node.e_2$a b_4 = NodeHooks.CONSTRUCTOR;
        public static final e_2$a_2$b e = NodeHooks.SET_MEASURE_POLICY;
        public static final e_2$a_2$d d_4 = NodeHooks.SET_LOCALS;
        public static final e_2$a_2$a f = NodeHooks.SET_KEY_HASH;

        private a_2() {
        }
    }
}
