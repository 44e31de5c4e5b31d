// Stand-in: the bundled descriptor model's access to the built-in types a declaration sees.
package builtinaccess

import descriptorimpl.PropertyDescriptorBase
import descriptors.BuiltInTypes

object DescriptorBuiltIns {
    @JvmStatic
    fun of(property: PropertyDescriptorBase): BuiltInTypes = property.builtIns
}
