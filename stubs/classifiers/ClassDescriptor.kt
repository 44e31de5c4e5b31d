// Stand-in: the bundled descriptor model's declaration of a class.
package classifiers

interface ClassDescriptor
