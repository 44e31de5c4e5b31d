// Stand-in: the bundled reflection runtime's caller of a member: the types of the arguments it
// takes.
package callables

import java.lang.reflect.Type

interface ReflectCaller {
    val parameterTypes: List<Type>
}
