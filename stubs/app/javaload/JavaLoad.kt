// Stand-in: the reflection runtime's names of Java visibilities and of an annotation's "value"
// method, as the merged lambdas (app.avatar.DispatchLambda) read them.
package app.javaload

import app.names.Name

object AnnotationMemberNames {
    @JvmField
    val VALUE: Name = Name.identifier("value")
}

object JavaVisibilities {
    @JvmField
    val PUBLIC = Any()

    @JvmField
    val PRIVATE = Any()

    @JvmField
    val PACKAGE_VISIBILITY = Any()

    @JvmField
    val PROTECTED_AND_PACKAGE = Any()
}
