// Stand-in: the reflection runtime's pieces that androidx.lifecycle.O_2 (merged lambdas) builds or
// reads: the getters and setters made for reflected properties, the return type of a reflected
// function, and types resolved from a reference. The descriptor engine is not rebuilt.
package reflection

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

typealias ReflectedType = app.reflection.ReflectedType

typealias TypeComputation = app.reflection.TypeComputation

/** A reflected top-level property (no receiver). */
open class TopLevelProperty

/** A reflected extension property (one receiver). */
open class ExtensionProperty

/** A reflected member extension property (two receivers). */
open class TwoReceiverProperty

open class MutableTopLevelProperty : TopLevelProperty()

open class MutableExtensionProperty : ExtensionProperty()

/** The getter of a reflected top-level property. */
class TopLevelPropertyGetter(val property: TopLevelProperty)

class ExtensionPropertyGetter(val property: ExtensionProperty)

class TwoReceiverPropertyGetter(val property: TwoReceiverProperty)

/** The setter of a reflected mutable top-level property. */
class MutableTopLevelPropertyAccessor(val property: MutableTopLevelProperty)

class MutableExtensionPropertyAccessor(val property: MutableExtensionProperty)

/** What finds the return type of a reflected function. */
interface ReturnTypeResolver {
    val callable: Callable

    interface Callable {
        /** The function's descriptor. */
        fun descriptor(): Any?

        /** What calls the function: the Java types of its parameters and its return type. */
        fun caller(): Caller
    }

    interface Caller {
        fun parameterTypes(): List<Type>

        val returnType: Type
    }
}

/** A reference to a type that is resolved when first needed. */
interface TypeReference {
    val source: Source

    interface Source {
        fun resolve(): Type
    }
}

object TypeMapper {
    /** The class that a Java type erases to. */
    @JvmStatic
    fun map(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> map(type.rawType)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(map(type.genericComponentType), 0).javaClass
        else -> Any::class.java
    }
}
