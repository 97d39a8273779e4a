package nodes;

/** Stand-in for the type of ComposeUiNode.SetCompositeKeyHash under the invented name nodes.KeyHashSetter. */
public interface KeyHashSetter extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.LayoutNode, Object, kotlin.Unit> {
}
