// Stand-in: the bundled descriptor model's declaration of a type alias and the type it stands for.
package descriptors

import types.TypeHolder

interface TypeAliasDescriptor : ClassifierDescriptor {
    fun getExpandedType(): TypeHolder
}
