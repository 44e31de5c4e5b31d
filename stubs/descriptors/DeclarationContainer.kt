// Stand-in: the bundled descriptor model's declaration that holds others (a class, a package),
// and the built-in types of its module.
package descriptors

import types.KotlinType

interface DeclarationContainer {
    val builtIns: BuiltInTypes
}

interface BuiltInTypes {
    fun stringType(): KotlinType
    fun anyType(): KotlinType
    fun builtInClass(simpleName: String): BuiltInClass

    interface BuiltInClass {
        fun defaultType(): KotlinType
    }
}
