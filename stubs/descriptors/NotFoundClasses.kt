// Stand-in: the bundled descriptor model's classes that a module refers to but does not hold,
// known by their id alone, under the names DynamicHolder (kind 18) gives them.
package descriptors

import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName

/** The module the classes are looked up in. */
interface ModuleDescriptor

/** The empty package of module named fqName, which holds a class that is not found. */
data class EmptyPackage(val module: ModuleDescriptor, val fqName: QualifiedName)

/**
 * A class known by its name alone: what contains it (its outer class, its package or, for an enum
 * entry, its enum class), whether it is inner, and how many type parameters it declares.
 */
open class ClassDescriptor(
    val containingDeclaration: Any,
    val name: SimpleName,
    val isInner: Boolean,
    val declaredTypeParameterCount: Int,
)

/** A class asked for: its id, and the type parameter counts of it and then of each outer class. */
data class ThemeColors(val classId: ClassIdentifier, val typeParametersCount: List<Int>)
