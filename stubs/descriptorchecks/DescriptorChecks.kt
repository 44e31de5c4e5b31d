// Stand-in: the bundled descriptor model's check of a class's kind, by the number the shrunk
// check asks for.
package descriptorchecks

import classifiers.ClassDescriptor

object DescriptorChecks {
    @JvmStatic
    fun isKind(descriptor: Any?, kindNumber: Int): Boolean =
        descriptor is ClassDescriptor && descriptor.kindNumber == kindNumber
}
