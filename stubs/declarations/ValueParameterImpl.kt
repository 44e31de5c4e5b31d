// Stand-in: the bundled descriptor model's value parameter with its type.
package declarations

import descriptors.ValueParameter
import names.SimpleName
import types.ResolvedType

class ValueParameterImpl(override val name: SimpleName, val type: ResolvedType) : ValueParameter
