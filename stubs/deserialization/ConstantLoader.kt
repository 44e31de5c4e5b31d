// Stand-in: the bundled reflection runtime's loader of a property's compile-time constant.
package deserialization

import protos.PropertyProto
import types.KotlinType

interface ConstantLoader {
    fun loadConstant(container: Any, proto: PropertyProto, expectedType: KotlinType): Any?
}
