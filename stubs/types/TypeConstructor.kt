// Stand-in: the bundled type system's type constructor, and the declaration (a class, a type
// alias, ...) it comes from, if any.
package types

import descriptors.ClassifierDescriptor
import markers.TypeConstructorMarker

interface TypeConstructor : TypeConstructorMarker {
    fun getDeclarationDescriptor(): ClassifierDescriptor?
}
