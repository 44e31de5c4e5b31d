// Stand-in: the bundled descriptor model's id of a class declaration (null for a local class).
package resolveutil

import declarations.ClassDeclaration
import names.ClassIdentifier

object DeclarationLookup {
    @JvmStatic
    fun classIdOf(declaration: ClassDeclaration): ClassIdentifier? = declaration.classId
}
