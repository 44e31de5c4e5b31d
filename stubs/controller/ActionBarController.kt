// Stand-in: the bundled type system's default operations on the classic types, which
// ClassicTypeSystemContext hands each call to, with itself as the context.
package controller

import app.typeref.CPackage
import markers.FlexibleTypeMarker
import markers.SimpleTypeMarker
import markers.TypeMarker
import types.CapturedType
import types.FlexibleType
import types.KotlinType
import types.Projection
import types.SimpleType
import types.TypeArgument
import types.TypeConstructor

/**
 * Casts each marker straight to the expected class, so a marker of another type throws
 * ClassCastException, where ClassicTypeSystemContext checks with require and throws
 * IllegalArgumentException.
 */
object ActionBarController {
    @JvmStatic
    fun indexOf(context: CPackage, argument: TypeArgument): Int = argument.index

    @JvmStatic
    fun toCapturedType(context: CPackage, type: SimpleTypeMarker): CapturedType = type as CapturedType

    @JvmStatic
    fun areEqualSimpleTypes(context: CPackage, first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean = first == second

    @JvmStatic
    fun toFlexibleType(context: CPackage, type: TypeMarker): FlexibleType = type as FlexibleType

    @JvmStatic
    fun getArgument(context: CPackage, type: TypeMarker, index: Int): TypeArgument = (type as KotlinType).arguments[index]

    @JvmStatic
    fun typeConstructor(context: CPackage, type: SimpleTypeMarker): TypeConstructor = (type as SimpleType).getConstructor()

    @JvmStatic
    fun getProjection(context: CPackage, argument: TypeArgument): Projection = argument.projection

    @JvmStatic
    fun isNullableSimpleType(context: CPackage, type: SimpleTypeMarker): Boolean = (type as SimpleType).isMarkedNullable

    @JvmStatic
    fun lowerBound(context: CPackage, type: FlexibleTypeMarker): SimpleType = (type as FlexibleType).lowerBound

    @JvmStatic
    fun upperBound(context: CPackage, type: FlexibleTypeMarker): SimpleType = (type as FlexibleType).upperBound

    @JvmStatic
    fun asSimpleType(context: CPackage, type: TypeMarker): SimpleType? = type as? SimpleType

    @JvmStatic
    fun argumentsCount(context: CPackage, type: TypeMarker): Int = (type as KotlinType).arguments.size

    @JvmStatic
    fun withNullability(context: CPackage, type: SimpleTypeMarker, nullable: Boolean): SimpleType =
        (type as SimpleType).makeNullableAsSpecified(nullable)
}
