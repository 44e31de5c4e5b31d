/*
 * Six stateless mappers picked by caseId, each shared as a companion instance: clearing a contact,
 * testing whether a map has entries, testing whether an Int equals 6, taking the first compose
 * item, and pairing an item with false or true.
 */
package app.ui.handlers

import compose.ComposeItem

/** Stateless single-argument mappers; one shared instance per case. */
class StateMappers(val caseId: Int) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (caseId) {
            0 -> (p0 as LazyProviderD).copy(contact = null)
            1 -> !(p0 as HashMap<*, *>).isEmpty()
            2 -> (p0 as Int) == 6
            // first() throws when items is empty.
            3 -> (p0 as LazyProviderD).items.first() as ComposeItem
            4 -> Pair(p0 as ComposeItem, false)
            else -> Pair(p0 as ComposeItem, true)
        }
    }

    companion object {
        @JvmField
        val resetState = StateMappers(0)

        @JvmField
        val nonEmptyCheck = StateMappers(1)

        @JvmField
        val actionIdIsSix = StateMappers(2)

        @JvmField
        val firstItem = StateMappers(3)

        @JvmField
        val composeFalse = StateMappers(4)

        @JvmField
        val composeTrue = StateMappers(5)
    }
}
