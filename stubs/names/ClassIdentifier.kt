// Stand-in: the bundled descriptor model's id of a class: its package and its name relative to the
// package ("Outer.Inner" for a nested class).
package names

data class ClassIdentifier(val packageFqName: QualifiedName, val relativeClassName: QualifiedName) {
    /** The id of the class this one is nested in, or null for a top-level class. */
    val outerId: ClassIdentifier?
        get() = relativeClassName.parent().let { if (it.isRoot()) null else ClassIdentifier(packageFqName, it) }

    fun asQualifiedName(): QualifiedName =
        if (packageFqName.isRoot()) relativeClassName else QualifiedName(packageFqName.asString() + "." + relativeClassName.asString())
}
