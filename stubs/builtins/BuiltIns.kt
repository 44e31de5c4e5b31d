// Stand-in: the bundled descriptor model's checks of built-in types, by the qualified name of a
// type's class.
package builtins

import names.QualifiedName
import types.KotlinType

object BuiltInNames {
    @JvmField
    val stringClassName = QualifiedName("kotlin.String")
}

object BuiltIns {
    private val primitives = listOf("Boolean", "Char", "Byte", "Short", "Int", "Float", "Long", "Double")
        .map { QualifiedName("kotlin.$it") }

    /**
     * Nullability is ignored here, while KotlinBuiltIns.isPrimitiveType rejects nullable types.
     */
    @JvmStatic
    fun isPrimitive(type: KotlinType): Boolean = classNameOf(type) in primitives

    @JvmStatic
    fun isOfClass(type: KotlinType, fqName: QualifiedName): Boolean = classNameOf(type) == fqName

    internal fun classNameOf(type: KotlinType): QualifiedName? = type.getConstructor().getDeclarationDescriptor()?.fqName
}

object UnsignedTypes {
    private val unsigned = listOf("UByte", "UShort", "UInt", "ULong").map { QualifiedName("kotlin.$it") }

    @JvmStatic
    fun isUnsigned(type: KotlinType): Boolean = BuiltIns.classNameOf(type) in unsigned
}
