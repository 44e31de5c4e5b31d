// Stand-in: the bundled descriptor model's rules on declarations: a companion object, a local
// declaration (one inside a function).
package resolve

import declarations.CallableDeclaration
import declarations.ClassDeclaration
import declarations.Declaration

object DeclarationUtils {
    @JvmStatic
    fun isCompanionObject(declaration: ClassDeclaration): Boolean = declaration.isCompanionObject

    @JvmStatic
    fun isLocal(declaration: Declaration): Boolean =
        generateSequence(declaration.containingDeclaration) { it.containingDeclaration }.any { it is CallableDeclaration }
}
