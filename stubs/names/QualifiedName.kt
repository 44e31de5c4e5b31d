// Stand-in: the bundled descriptor model's dotted name of a package or class ("kotlin.Deprecated").
package names

class QualifiedName(private val name: String) {
    fun asString(): String = name

    /** The last segment. */
    fun shortName(): SimpleName = SimpleName.identifier(name.substringAfterLast('.'))

    override fun equals(other: Any?): Boolean = other is QualifiedName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
