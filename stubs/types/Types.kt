// Stand-in: the bundled type system's classic types: a type's constructor and arguments, simple
// types with their nullability, flexible types between two bounds, captured types, and type
// arguments with their projection.
package types

import markers.FlexibleTypeMarker
import markers.SimpleTypeMarker
import markers.TypeMarker

abstract class KotlinType : TypeMarker, TypeHolder {
    abstract val arguments: List<TypeArgument>
}

abstract class SimpleType : KotlinType(), SimpleTypeMarker {
    abstract val isMarkedNullable: Boolean

    abstract fun makeNullableAsSpecified(nullable: Boolean): SimpleType
}

abstract class FlexibleType(val lowerBound: SimpleType, val upperBound: SimpleType) : KotlinType(), FlexibleTypeMarker {
    override val arguments: List<TypeArgument> get() = lowerBound.arguments

    override fun getConstructor(): TypeConstructor = lowerBound.getConstructor()
}

abstract class CapturedType : SimpleType()

enum class Projection { INV, IN, OUT }

interface TypeArgument {
    /** A star projection ("*"), whose type is unknown. */
    fun isMarked(): Boolean

    val projection: Projection

    /** The argument's place among its type's arguments. */
    val index: Int
}
