// Stand-in: the reflection runtime's type arguments of a Java type: those of a parameterized
// type and of the types it is nested in, outermost last.
package typeconv

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeConversions {
    @JvmStatic
    fun convert(type: Type): List<Type> {
        if (type !is ParameterizedType) return emptyList()
        return generateSequence(type) { it.ownerType as? ParameterizedType }.flatMap { it.actualTypeArguments.asSequence() }.toList()
    }
}
