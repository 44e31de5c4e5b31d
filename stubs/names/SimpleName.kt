// Stand-in: the bundled descriptor model's simple name: an identifier, or a special name in angle
// brackets ("<init>") that no source can spell.
package names

class SimpleName private constructor(private val name: String, val isSpecial: Boolean) {
    fun asString(): String = name

    override fun equals(other: Any?): Boolean = other is SimpleName && other.name == name && other.isSpecial == isSpecial

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    /**
     * isValidIdentifier is stricter than Kotlin's Name, which rejects only '.', '/', '\' and a
     * leading '<'.
     */
    companion object {
        @JvmStatic
        fun identifier(name: String): SimpleName = SimpleName(name, false)

        @JvmStatic
        fun special(name: String): SimpleName {
            require(name.startsWith("<")) { "special name must start with '<': $name" }
            return SimpleName(name, true)
        }

        /** A name that is not empty and holds none of the characters that a JVM name can't. */
        @JvmStatic
        fun isValidIdentifier(name: String): Boolean = name.isNotEmpty() && name.none { it in ".;[]/<>:\\" }
    }
}
