// Stand-in: the bundled descriptor model's split of a type's arguments by classifier: the
// arguments of one classifier and those of the classifier it is nested in.
package typeinfo

import declarations.GenericClassifierDeclaration

class NestedTypeArguments(
    val classifierDescriptor: GenericClassifierDeclaration,
    val arguments: List<Any?>,
    val outerType: NestedTypeArguments?,
)
