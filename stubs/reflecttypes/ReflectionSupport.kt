// Stand-in: the bundled reflection runtime's model of a Java type; here reflection's own Type.
package reflecttypes

import java.lang.reflect.Type

object ReflectionSupport {
    @JvmStatic
    fun javaTypeOf(type: Type): Type = type
}
