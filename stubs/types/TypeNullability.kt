// Stand-in: the bundled type system's check of whether a type takes null: a simple type marked
// nullable, or a flexible type whose upper bound is.
package types

object TypeNullability {
    @JvmStatic
    fun acceptsNullable(type: KotlinType): Boolean = when (type) {
        is SimpleType -> type.isMarkedNullable
        is FlexibleType -> type.upperBound.isMarkedNullable
        else -> false
    }
}
