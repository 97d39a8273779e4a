// Stand-in for androidx.compose.runtime.collection.IdentityArraySet, which the served runtime 1.9.0 no
// longer has (app/textfield/StateUpdateAction.kt names it): a set of objects told apart by identity,
// the first size of values; forEach visits them in order.
package androidx.compose.runtime.collection

/**
 * Unlike the runtime's class, this one is no Set and has no add, remove or contains.
 */
class IdentityArraySet<T : Any> {
    var size = 0
    var values: Array<Any?> = arrayOfNulls(16)

    @Suppress("UNCHECKED_CAST")
    fun forEach(block: (T) -> Unit) {
        for (index in 0 until size) block(values[index] as T)
    }
}
