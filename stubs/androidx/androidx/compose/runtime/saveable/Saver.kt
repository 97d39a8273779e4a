// Stand-in for Compose runtime-saveable (not served here), as app/textfield/ScrollOffsetState.kt uses
// it: a Saver turns a value into one that can be saved and back; listSaver makes one that saves the
// value as a list.
package androidx.compose.runtime.saveable

/** Where a value is being saved. */
interface SaverScope

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

fun <Original, Saveable> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?,
): Saver<Original, Any> {
    val saveList = save
    val restoreList = restore
    return object : Saver<Original, Any> {
        /**
         * An empty list is kept as it is here; Compose's listSaver saves null instead and checks
         * that each item can be saved.
         */
        override fun SaverScope.save(value: Original): Any = saveList(this, value)

        @Suppress("UNCHECKED_CAST")
        override fun restore(value: Any): Original? = restoreList(value as List<Saveable>)
    }
}
