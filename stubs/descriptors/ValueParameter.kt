// Stand-in: the bundled descriptor model's value parameter, and a declaration that has them.
package descriptors

import names.SimpleName

interface ValueParameter {
    val name: SimpleName
}

interface ParameterOwner {
    val valueParameters: List<ValueParameter>
}
