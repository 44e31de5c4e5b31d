// Stand-in: the bundled descriptor model's dotted name of a package or class ("kotlin.Deprecated").
package names

/**
 * shortName never gives special names; Kotlin's FqName does for root and "<...>" segments.
 */
class QualifiedName(private val name: String) {
    fun asString(): String = name

    /** The last segment. */
    fun shortName(): SimpleName = SimpleName.identifier(name.substringAfterLast('.'))

    /** The name of the root package, the empty name. */
    fun isRoot(): Boolean = name.isEmpty()

    /** All segments but the last (the root for a name of one segment). */
    fun parent(): QualifiedName {
        check(!isRoot()) { "root has no parent" }
        return QualifiedName(name.substringBeforeLast('.', ""))
    }

    override fun equals(other: Any?): Boolean = other is QualifiedName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
