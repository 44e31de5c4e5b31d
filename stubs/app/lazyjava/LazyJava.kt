// Stand-in: the reflection runtime's lazily resolved Java classes and packages, as the merged
// lambdas (app.avatar.DispatchLambda) read them: a Java class as a descriptor, its member scope,
// a package and its scope, and the resolution of a constructor's value parameters.
package app.lazyjava

import app.descriptors.ValueParameterDescriptor
import app.javadescriptors.JavaConstructorDescriptor
import app.javaload.JavaVisibilities
import app.javamodel.JavaClassModel
import app.javamodel.JavaConstructorModel
import app.javamodel.JavaMethodModel
import app.javamodel.JavaPackageModel
import app.typeref.TypeRefinerLog
import app.types.ClassType
import app.types.KotlinType
import java.lang.reflect.Modifier
import names.QualifiedName

/** A Java class as a class descriptor; additionalSupertype is a supertype that it gains. */
open class JavaClassDescriptor(
    val context: TypeRefinerLog,
    private val containingDeclaration: Any?,
    val jClass: Any,
    val additionalSupertype: Any?,
) {
    fun containingDeclaration(): Any? = containingDeclaration

    /** The class's own type parameters. */
    fun declaredTypeParameters(): List<Any> = (jClass as? JavaClassModel)?.klass?.typeParameters?.toList() ?: emptyList()

    fun defaultType(): KotlinType = ClassType(this)

    /** The class's visibility, from its public, protected and private modifiers (none: package). */
    val visibility: Any
        get() {
            val modifiers = (jClass as? JavaClassModel)?.klass?.modifiers ?: Modifier.PUBLIC
            return when {
                Modifier.isPublic(modifiers) -> JavaVisibilities.PUBLIC
                Modifier.isProtected(modifiers) -> JavaVisibilities.PROTECTED_AND_PACKAGE
                Modifier.isPrivate(modifiers) -> JavaVisibilities.PRIVATE
                else -> JavaVisibilities.PACKAGE_VISIBILITY
            }
        }

    override fun toString() = "Java class $jClass"
}

/** The members of a Java class. */
interface JavaClassMemberScope {
    val jClass: Any
    val ownerDescriptor: JavaClassDescriptor
    val context: TypeRefinerLog

    /** Adds the parameter that an annotation's method gives its constructor. */
    fun addValueParameter(
        parameters: MutableList<ValueParameterDescriptor>,
        constructor: JavaConstructorDescriptor,
        index: Int,
        method: JavaMethodModel,
        returnType: KotlinType,
        varargElementType: KotlinType?,
    )
}

/** A Java package as a package fragment. */
class JavaPackageFragment(val context: TypeRefinerLog, val jPackage: JavaPackageModel) {
    val fqName: QualifiedName get() = jPackage.fqName
}

/** The members of a Java package. */
interface JavaPackageScope {
    val ownerDescriptor: JavaPackageFragment
}

object ValueParameterResolution {
    /** The descriptors of a constructor's value parameters, and whether their names were made up. */
    class Resolved(val descriptors: List<ValueParameterDescriptor>, val hasSynthesizedNames: Boolean)

    /** One descriptor a parameter; Java class files keep no parameter names, so they are made up. */
    @JvmStatic
    fun resolve(context: TypeRefinerLog, constructor: JavaConstructorDescriptor, parameters: List<JavaConstructorModel.Parameter>): Resolved =
        Resolved(parameters.mapIndexed { index, parameter -> Parameter(index, parameter) }, true)

    class Parameter(val index: Int, val model: JavaConstructorModel.Parameter) : ValueParameterDescriptor {
        override fun toString() = "p$index: ${model.type.typeName}"
    }
}
