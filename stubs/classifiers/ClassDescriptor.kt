// Stand-in: the bundled descriptor model's declaration of a class: its kind (as a number, the way
// the shrunk checks ask for it) and the module's built-in types it sees.
package classifiers

import descriptors.ClassifierDescriptor
import descriptors.DeclarationContainer

interface ClassDescriptor : ClassifierDescriptor, DeclarationContainer {
    val kindNumber: Int
}
