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
    public static final Constructor CONSTRUCTOR = new Constructor();
    public static final Setter SET_MEASURE_POLICY = new Setter(0);
    public static final Setter SET_LOCALS = new Setter(1);
    public static final Setter SET_KEY_HASH = new Setter(2);
    public static final Setter SET_MODIFIER = new Setter(3);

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
                case 0:
                    node.setMeasurePolicy((MeasurePolicy) value);
                    break;
                case 1:
                    node.setCompositionLocalMap((CompositionLocalMap) value);
                    break;
                case 2:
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
