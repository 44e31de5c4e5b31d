// Stand-in: the bundled descriptor model's declaration of a class.
package classifiers

import descriptors.ClassifierDescriptor

interface ClassDescriptor : ClassifierDescriptor
