// Stand-in for androidx.compose.ui.Modifier: an ordered list of elements. It also is every name the
// app's Java gives a modifier (h0.h_2, h0.Modifier, ui.ButtonStyle, and their companions).
package androidx.compose.ui

interface Modifier : h0.h_2, h0.Modifier {
    val elements: List<Element> get() = emptyList()

    /**
     * Flattens both sides into one element list, where Compose nests them in a CombinedModifier.
     */
    infix fun then(other: Modifier): Modifier = when {
        other.elements.isEmpty() -> this
        elements.isEmpty() -> other
        else -> CombinedModifier(elements + other.elements)
    }

    override fun then(other: ui.ButtonStyle): ui.ButtonStyle = then(other as Modifier)

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : Modifier, h0.h_2.a_2, h0.Modifier.Companion, ui.ButtonStyle.Companion {
        override fun toString() = "Modifier"
    }
}

private class CombinedModifier(override val elements: List<Modifier.Element>) : Modifier {
    override fun toString() = elements.joinToString(", ", "[", "]")
}
