/*
 * Adapts classic type objects to the marker interfaces of CPackage. Nearly every operation
 * forwards to ActionBarController, which receives this object as the context, so the actual logic
 * lives there. The exceptions are areEqualTypeConstructors and isMarked, which are answered
 * locally. areEqualTypeConstructors accepts only TypeConstructor instances, throws
 * IllegalArgumentException for anything else, and then compares with ==. The last three helpers
 * are built from the forwarded operations asSimpleType, isNullableSimpleType and withNullability.
 */
package app.typeref

import controller.ActionBarController
import kotlin.jvm.internal.C_2
import kotlin.jvm.internal.E_2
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
import util.MessageUtils

object ClassicTypeSystemContext : CPackage {
    override fun toSimpleType(type: TypeMarker): SimpleTypeMarker {
        return E_2.w(this, type)
    }

    override fun indexOf(argument: TypeArgument): Int {
        return ActionBarController.indexOf(this, argument)
    }

    override fun toCapturedType(type: SimpleTypeMarker): CapturedType {
        return ActionBarController.toCapturedType(this, type)
    }

    override fun areEqualSimpleTypes(
        first: SimpleTypeMarker,
        second: SimpleTypeMarker,
    ): Boolean {
        return ActionBarController.areEqualSimpleTypes(this, first, second)
    }

    override fun toFlexibleType(type: TypeMarker): FlexibleType {
        return ActionBarController.toFlexibleType(this, type)
    }

    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        // only classic type constructors can be compared here
        if (c1 !is TypeConstructor) {
            // The message starts with the rejected value and a comma. c1's runtime class and C_2.a
            // are then handed to MessageUtils.appendClassName, whose result becomes the exception
            // text.
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(c1)
                .append(", ")
            val message = MessageUtils.appendClassName(C_2.a, c1.javaClass, builder)
            throw IllegalArgumentException(message.toString())
        }
        // c2 is checked only after c1 passes, so when both are unsupported the exception describes
        // c1.
        if (c2 !is TypeConstructor) {
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(c2)
                .append(", ")
            val message = MessageUtils.appendClassName(C_2.a, c2.javaClass, builder)
            throw IllegalArgumentException(message.toString())
        }
        // Uses the equals of TypeConstructor; without an override that is reference identity.
        return c1 == c2
    }

    override fun getArgument(
        type: TypeMarker,
        index: Int,
    ): TypeArgument {
        return ActionBarController.getArgument(this, type, index)
    }

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructor {
        return ActionBarController.typeConstructor(this, type)
    }

    override fun isMarked(receiver: TypeArgument): Boolean {
        // Answered by the argument itself rather than by ActionBarController.
        return receiver.isMarked()
    }

    override fun getProjection(argument: TypeArgument): Projection {
        return ActionBarController.getProjection(this, argument)
    }

    override fun isNullableSimpleType(type: SimpleTypeMarker): Boolean {
        return ActionBarController.isNullableSimpleType(this, type)
    }

    override fun lowerBound(type: FlexibleTypeMarker): SimpleType {
        return ActionBarController.lowerBound(this, type)
    }

    override fun asSimpleType(type: TypeMarker): SimpleType? {
        return ActionBarController.asSimpleType(this, type)
    }

    override fun upperBound(type: FlexibleTypeMarker): SimpleType {
        return ActionBarController.upperBound(this, type)
    }

    override fun argumentsCount(type: TypeMarker): Int {
        return ActionBarController.argumentsCount(this, type)
    }

    fun isMarkedNullable(receiver: TypeMarker): Boolean {
        // Any marker that is not a SimpleTypeMarker, such as a flexible type, yields false without
        // consulting ActionBarController.
        return receiver is SimpleTypeMarker && isNullableSimpleType(receiver)
    }

    fun withNullabilityOf(type: TypeMarker): TypeMarker {
        // When the type converts to a simple type, the result is its nullable form. Otherwise the
        // original type is returned unchanged, so flexible types keep their nullability.
        val simple = asSimpleType(type)
        return if (simple != null) makeNullable(simple) else type
    }

    fun makeNullable(type: SimpleTypeMarker): SimpleType {
        // The true flag asks ActionBarController for the nullable variant of the same simple type.
        return ActionBarController.withNullability(this, type, true)
    }

}
