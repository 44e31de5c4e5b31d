// Stand-in: the reflection runtime's Java declarations read through java.lang.reflect (a class, a
// method with its value parameters, a type parameter, a classifier type), as the merged lambdas
// (app.store.detail.ThemeActionFunction) read them.
package app.reflect

import app.names.Name
import app.structure.ClassifierTypeRef
import app.structure.JavaClassModel
import java.lang.reflect.Member
import java.lang.reflect.Method
import names.QualifiedName

class ReflectJavaClass(@JvmField val klass: Class<*>) : JavaClassModel {
    fun fqName(): QualifiedName = QualifiedName(klass.name.replace('$', '.'))
}

/** A type that names a classifier: a class (ReflectJavaClass) or a type parameter. */
class ReflectClassifierType(@JvmField val classifier: Any?) : ClassifierTypeRef

class ReflectTypeParameter(@JvmField val typeVariable: java.lang.reflect.TypeVariable<*>)

/** A value parameter; type is its type as a Java type (a ReflectClassifierType for a class). */
class ReflectValueParameter(@JvmField val type: Any?)

class ReflectMethod(private val method: Method) {
    val name: Name = Name.identifier(method.name)

    fun member(): Member = method

    fun valueParameters(): List<ReflectValueParameter> =
        method.parameterTypes.mapTo(ArrayList()) { ReflectValueParameter(ReflectClassifierType(ReflectJavaClass(it))) }
}

object ReflectClassUtils {
    /** The JVM descriptor of a class: "I" for int, "[Ljava/lang/String;" for String[]. */
    @JvmStatic
    fun descriptorOf(klass: Class<*>): String = when {
        klass == Void.TYPE -> "V"
        klass.isArray -> "[" + descriptorOf(klass.componentType)
        klass.isPrimitive -> when (klass) {
            Integer.TYPE -> "I"
            java.lang.Long.TYPE -> "J"
            java.lang.Boolean.TYPE -> "Z"
            java.lang.Byte.TYPE -> "B"
            java.lang.Short.TYPE -> "S"
            Character.TYPE -> "C"
            java.lang.Float.TYPE -> "F"
            else -> "D"
        }
        else -> "L" + klass.name.replace('.', '/') + ";"
    }

    /** The class's id: its dotted name, nested classes joined by dots. */
    @JvmStatic
    fun classIdOf(klass: Class<*>): QualifiedName = QualifiedName(klass.name.replace('$', '.'))
}
