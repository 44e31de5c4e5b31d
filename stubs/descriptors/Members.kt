// Stand-in: the bundled descriptor model's property member and type parameter.
package descriptors

import types.KotlinType

interface PropertyMember

interface TypeParameter {
    val upperBounds: List<KotlinType>
}
