package z0;

/** Stand-in for the type of ComposeUiNode.SetResolvedCompositionLocals under its letter name. */
public interface e_2$a_2$d extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.LayoutNode, Object, kotlin.Unit> {
}
