// Stand-in for Compose UI semantics: the stand-in keeps no semantics tree, so these modifiers leave
// the chain as it is (touches reach the app through its pointer and click modifiers).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

interface SemanticsPropertyReceiver

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this

/**
 * Does nothing, whereas Compose sets the OnClick semantics action.
 */
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
}
