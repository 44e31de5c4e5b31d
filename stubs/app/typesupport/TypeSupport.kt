// Stand-in: the reflection runtime's Java type models (arrays among them) and the owner of a type
// read from metadata, as the merged lambdas (app.avatar.DispatchLambda) read them.
package app.typesupport

import app.javamodel.JavaArrayModel
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

object TypeFactory {
    /** The model of a Java type: an array's model holds its component's, any other type is itself. */
    @JvmStatic
    fun create(type: Type): Any = when {
        // Other types stay raw here, while ReflectJavaType.create also wraps primitives, wildcards
        // and classifiers.
        type is GenericArrayType -> JavaArrayModel(create(type.genericComponentType))
        type is Class<*> && type.isArray -> JavaArrayModel(create(type.componentType))
        else -> type
    }
}

/** What reads types from metadata; context holds its components and name table. */
interface DeserializedTypeOwner {
    val context: Any
}
