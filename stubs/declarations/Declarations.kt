// Stand-in: the bundled descriptor model's declarations as SharedUtils reads them: what contains
// each, the type parameters of classes and callables, a class's id, scope and type constructor,
// a module's packages.
package declarations

import names.ClassIdentifier
import names.QualifiedName
import packages.PackageView
import scopes.DeclarationScope

interface Declaration {
    val containingDeclaration: Declaration?
}

interface TypeParameterDeclaration : Declaration

interface CallableDeclaration : Declaration {
    val typeParameters: List<TypeParameterDeclaration>
}

interface FunctionDeclaration : CallableDeclaration

interface ConstructorDeclaration : CallableDeclaration

/** A class or type alias: the type parameters it declares, and whether it is an inner class. */
interface GenericClassifierDeclaration : Declaration {
    val declaredTypeParameters: List<TypeParameterDeclaration>
    val isInner: Boolean
}

interface ClassDeclaration : GenericClassifierDeclaration {
    /** Null for a local class. */
    val classId: ClassIdentifier?
    val isCompanionObject: Boolean
    val typeConstructor: TypeConstructor

    /** The scope of the classes nested in this one. */
    val innerScope: DeclarationScope?

    interface TypeConstructor {
        val parameters: List<TypeParameterDeclaration>
    }
}

interface ModuleDeclaration : Declaration {
    fun getPackage(fqName: QualifiedName): PackageView
}

/**
 * A type parameter of an enclosing class or function that an inner or local class sees as its
 * own; it stands after the declaration's own parameters.
 */
class CapturedTypeParameter(
    val original: TypeParameterDeclaration,
    override val containingDeclaration: Declaration,
    val declaredTypeParametersCount: Int,
) : TypeParameterDeclaration
