// Stand-in: the bundled type checker's equality of types: the same constructor, nullability and
// arguments.
package typechecking

import types.KotlinType
import types.SimpleType

class TypeEquality private constructor() {
    fun equalTypes(a: KotlinType, b: KotlinType): Boolean =
        a == b || (a.getConstructor() == b.getConstructor() &&
            (a as? SimpleType)?.isMarkedNullable == (b as? SimpleType)?.isMarkedNullable &&
            a.arguments == b.arguments)

    companion object {
        @JvmField
        val DEFAULT = TypeEquality()
    }
}
