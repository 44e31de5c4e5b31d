// Stand-in: the bundled descriptor model's classifier: the declaration (class, type alias) that
// a type constructor comes from, known by its qualified name.
package descriptors

import names.QualifiedName

interface ClassifierDescriptor {
    val fqName: QualifiedName
}
