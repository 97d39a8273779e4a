package nodes;

/** Stand-in for the type of ComposeUiNode.SetMeasurePolicy under the invented name nodes.PolicySetter. */
public interface PolicySetter extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.LayoutNode, Object, kotlin.Unit> {
}
