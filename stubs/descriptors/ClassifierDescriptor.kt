// Stand-in: the bundled descriptor model's classifier: the declaration (class, type alias) that
// a type constructor comes from.
package descriptors

interface ClassifierDescriptor
