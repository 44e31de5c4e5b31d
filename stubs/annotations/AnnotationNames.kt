// Stand-in: the argument names of the built-in annotations that the Java annotations map to.
package annotations

import names.SimpleName

object AnnotationNames {
    @JvmField
    val deprecatedMessage = SimpleName.identifier("message")

    @JvmField
    val defaultParameter = SimpleName.identifier("value")
}
