// Stand-in: the bundled descriptor model's member scope: its declarations of the kinds a filter
// takes and the names a filter accepts, and its classifier of a name.
package scopes

import declarations.Declaration
import lookup.LookupSource
import names.SimpleName

interface DeclarationScope {
    fun getDeclarations(kindFilter: KindFilter, nameFilter: (SimpleName) -> Boolean): Collection<Declaration>

    fun getClassifier(name: SimpleName, location: LookupSource): Declaration?

    companion object {
        @JvmField
        val ACCEPT_ALL_NAMES: (SimpleName) -> Boolean = { true }
    }
}

/** The kinds of declaration a lookup takes, as bits. */
class KindFilter(val kindMask: Int) {
    companion object {
        /** Every kind. */
        @JvmField
        val DEFAULT = KindFilter(-1)
    }
}
