// Stand-in: the bundled type system's context of operations on the classic types, which
// ClassicTypeSystemContext implements.
package app.typeref

import markers.FlexibleTypeMarker
import markers.SimpleTypeMarker
import markers.TypeConstructorMarker
import markers.TypeMarker
import types.CapturedType
import types.FlexibleType
import types.Projection
import types.SimpleType
import types.TypeArgument
import types.TypeConstructor

interface CPackage {
    fun toSimpleType(type: TypeMarker): SimpleTypeMarker
    fun indexOf(argument: TypeArgument): Int
    fun toCapturedType(type: SimpleTypeMarker): CapturedType
    fun areEqualSimpleTypes(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean
    fun toFlexibleType(type: TypeMarker): FlexibleType
    fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean
    fun getArgument(type: TypeMarker, index: Int): TypeArgument
    fun typeConstructor(type: SimpleTypeMarker): TypeConstructor
    fun isMarked(receiver: TypeArgument): Boolean
    fun getProjection(argument: TypeArgument): Projection
    fun isNullableSimpleType(type: SimpleTypeMarker): Boolean
    fun lowerBound(type: FlexibleTypeMarker): SimpleType
    fun asSimpleType(type: TypeMarker): SimpleType?
    fun upperBound(type: FlexibleTypeMarker): SimpleType
    fun argumentsCount(type: TypeMarker): Int
}
