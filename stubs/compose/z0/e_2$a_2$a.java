package z0;

/** Stand-in for the type of ComposeUiNode.SetCompositeKeyHash under its letter name. */
public interface e_2$a_2$a extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.LayoutNode, Object, kotlin.Unit> {
}
