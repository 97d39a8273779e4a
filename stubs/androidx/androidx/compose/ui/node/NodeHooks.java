/*
 * The factory makes a plain LayoutNode, and the four setters share one class whose invoke switches
 * on its kind, casts the value and writes that node property; any kind other than the first three
 * writes the modifier.
 */
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The members of ComposeUiNode.Companion as the app's Java names them (z0.e_2.a_2,
 * nodes.UiNode, node.UiNode): the node factory and the setters Updater.set applies.
 */
public final class NodeHooks {
    private static final int MEASURE_POLICY = 0;
    private static final int LOCALS = 1;
    private static final int KEY_HASH = 2;
    private static final int MODIFIER = 3;

    public static final Constructor CONSTRUCTOR = new Constructor();
    public static final Setter SET_MEASURE_POLICY = new Setter(MEASURE_POLICY);
    public static final Setter SET_LOCALS = new Setter(LOCALS);
    public static final Setter SET_KEY_HASH = new Setter(KEY_HASH);
    public static final Setter SET_MODIFIER = new Setter(MODIFIER);

    private NodeHooks() {
    }

    public static final class Constructor implements LayoutNodes.Factory {
        @Override
        public LayoutNode invoke() {
            return new LayoutNode();
        }
    }

    public static final class Setter implements Function2<LayoutNode, Object, Unit>, z0.e_2$a_2$a, z0.e_2$a_2$b,
            z0.e_2$a_2$d, nodes.KeyHashSetter, nodes.LocalMapSetter, nodes.PolicySetter, nodes.UiNode.Companion.KeyHashSetter,
            node.UiNode.Hooks.KeyHashSetter {
        private final int kind;

        Setter(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke(LayoutNode node, Object value) {
            switch (kind) {
                case MEASURE_POLICY:
                    node.setMeasurePolicy((MeasurePolicy) value);
                    break;
                case LOCALS:
                    node.setCompositionLocalMap((CompositionLocalMap) value);
                    break;
                case KEY_HASH:
                    node.setCompositeKeyHash((Integer) value);
                    break;
                default:
                    node.setModifier((Modifier) value);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
