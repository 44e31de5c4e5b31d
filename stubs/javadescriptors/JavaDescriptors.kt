// Stand-in: the bundled Java-interop model's functions and properties made from Java members.
package javadescriptors

import descriptorimpl.FunctionDescriptorBase
import descriptorimpl.PropertyDescriptorBase
import descriptors.DeclarationContainer
import descriptors.PropertyMember
import names.SimpleName
import types.KotlinType
import java.lang.reflect.Method

/** A function made from a Java method; its JVM descriptor is the method's. */
open class JavaFunction(val method: Method) : FunctionDescriptorBase(method) {
    override fun computeJvmDescriptor(): String =
        method.name + "(" + method.parameterTypes.joinToString("") { descriptorOf(it) } + ")" + descriptorOf(method.returnType)

    private fun descriptorOf(type: Class<*>): String = when {
        type.isArray -> type.name.replace('.', '/')
        type.isPrimitive -> java.lang.reflect.Array.newInstance(type, 0).javaClass.name.substring(1)
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}

/** A property made from a Java field. */
class JavaProperty private constructor(
    val owner: DeclarationContainer,
    val annotations: Any,
    val visibility: Any,
    isVar: Boolean,
    val name: SimpleName,
    val source: Any,
    val isStaticFinal: Boolean,
) : PropertyDescriptorBase(owner.builtIns, isVar), PropertyMember {
    var getter: Any? = null
    var setter: Any? = null
    var backingField: Any? = null
    var delegateField: Any? = null
    var typeParameters: List<Any> = emptyList()
    var dispatchReceiver: Any? = null
    var extensionReceiver: Any? = null

    fun initialize(getter: Any?, setter: Any?, backingField: Any?, delegateField: Any?) {
        this.getter = getter
        this.setter = setter
        this.backingField = backingField
        this.delegateField = delegateField
    }

    fun setType(type: KotlinType, typeParameters: List<Any>, dispatchReceiver: Any?, extensionReceiver: Any?) {
        this.type = type
        this.typeParameters = typeParameters
        this.dispatchReceiver = dispatchReceiver
        this.extensionReceiver = extensionReceiver
    }

    companion object {
        @JvmStatic
        fun create(
            owner: DeclarationContainer,
            annotations: Any,
            visibility: Any,
            isVar: Boolean,
            name: SimpleName,
            source: Any,
            isStaticFinal: Boolean,
        ) = JavaProperty(owner, annotations, visibility, isVar, name, source, isStaticFinal)
    }
}
