// Stand-in: the bundled descriptor model's lookup of an annotation class's parameter by name.
package reflection

import descriptors.ParameterOwner
import descriptors.ValueParameter
import names.SimpleName

object ParameterLookup {
    @JvmStatic
    fun findParameter(name: SimpleName, owner: ParameterOwner): ValueParameter? =
        owner.valueParameters.firstOrNull { it.name == name }
}
