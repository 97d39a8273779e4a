package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;

/** Stand-in for the LayoutNode constructor lambda's type under its letter name (the node factory). */
public interface e_2$a extends Function0<LayoutNode> {
}
