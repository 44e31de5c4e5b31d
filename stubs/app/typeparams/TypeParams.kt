// Stand-in: the reflection runtime's resolver of a Java member's type parameters, and the owner
// of a package fragment's context, as the merged lambdas (app.avatar.DispatchLambda) read them.
package app.typeparams

import app.javadescriptors.JavaConstructorDescriptor
import app.javamodel.JavaConstructorModel
import app.typeref.TypeRefinerLog

/**
 * Resolves the type parameters of a constructor: its own by their place among the constructor's,
 * numbered after the class's (typeParametersIndexOffset of them); others through the context.
 */
class MemberTypeParameterResolver(
    val context: TypeRefinerLog,
    val owner: JavaConstructorDescriptor,
    val member: JavaConstructorModel,
    val typeParametersIndexOffset: Int,
) : TypeRefinerLog.TypeParameterResolver {
    override fun resolveTypeParameter(typeParameter: Any?): Any? {
        val index = member.typeParameters.indexOf(typeParameter)
        return if (index >= 0) TypeParameter(typeParametersIndexOffset + index, typeParameter!!)
        else context.typeParameterResolver.resolveTypeParameter(typeParameter)
    }

    class TypeParameter(val index: Int, val javaTypeParameter: Any) {
        override fun toString() = javaTypeParameter.toString()
    }
}

interface PackageFragmentOwner {
    val context: TypeRefinerLog
}
