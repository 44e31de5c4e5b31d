// Stand-in: the reflection runtime's model of Java classes, constructors, methods, packages and
// array types over java.lang.reflect, as the merged lambdas (app.avatar.DispatchLambda) read it.
package app.javamodel

import app.javastructure.JavaArrayType
import app.names.Name
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Type

class JavaClassModel(val klass: Class<*>) {
    /** The class's declared methods that a Java class model shows (not the synthetic ones). */
    fun methods(): List<JavaMethodModel> = klass.declaredMethods.filterNot { it.isSynthetic }.map { JavaMethodModel(it) }

    override fun toString() = "${javaClass.simpleName}: $klass"
}

class JavaMethodModel(val member: Method) {
    val name: Name get() = Name.identifier(member.name)
}

class JavaConstructorModel(val member: Constructor<*>) {
    /** The constructor's type parameters. */
    val typeParameters: List<Any> get() = member.typeParameters.toList()

    /** One parameter a type: its annotations, and whether it is the vararg one (the last). */
    fun valueParameters(types: Array<Type>, annotations: Array<Array<Annotation>>, isVarArgs: Boolean): List<Parameter> =
        types.indices.map { Parameter(types[it], annotations[it], isVarArgs && it == types.size - 1) }

    class Parameter(val type: Type, val annotations: Array<Annotation>, val isVararg: Boolean)

    override fun toString() = "${javaClass.simpleName}: $member"
}

class JavaPackageModel(val fqName: names.QualifiedName)

class JavaArrayModel(val componentType: Any) : JavaArrayType

/** Leaves out the synthetic constructors that the compiler adds. */
class ConstructorFilter private constructor() : (Constructor<*>) -> Boolean {
    override fun invoke(constructor: Constructor<*>): Boolean = constructor.isSynthetic

    companion object {
        @JvmField
        val INSTANCE = ConstructorFilter()
    }
}

class ConstructorWrapper private constructor() : (Constructor<*>) -> JavaConstructorModel {
    override fun invoke(constructor: Constructor<*>) = JavaConstructorModel(constructor)

    companion object {
        @JvmField
        val INSTANCE = ConstructorWrapper()
    }
}
