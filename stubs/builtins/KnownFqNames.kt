// Stand-in: the qualified names of the built-in annotation classes that the Java annotations
// map to. The first commit does not say which class lazyAnnotation names; Retention stands in.
package builtins

import names.QualifiedName

object KnownFqNames {
    @JvmField
    val target = QualifiedName("kotlin.annotation.Target")

    @JvmField
    val lazyAnnotation = QualifiedName("kotlin.annotation.Retention")

    @JvmField
    val deprecated = QualifiedName("kotlin.Deprecated")
}
