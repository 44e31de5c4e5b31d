// Stand-in: the bundled descriptor model's property: its type, whether it is a var, its
// module's built-in types, and the lazily computed constant it is initialized with.
package descriptorimpl

import descriptors.BuiltInTypes
import storage.LazyValue
import types.KotlinType

abstract class PropertyDescriptorBase(val builtIns: BuiltInTypes, val isVar: Boolean) {
    lateinit var type: KotlinType
    var constantInitializer: LazyValue<Any?>? = null
}
