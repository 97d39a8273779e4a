package nodes;

/** Stand-in for the type of ComposeUiNode.SetResolvedCompositionLocals under the invented name nodes.LocalMapSetter. */
public interface LocalMapSetter extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.LayoutNode, Object, kotlin.Unit> {
}
