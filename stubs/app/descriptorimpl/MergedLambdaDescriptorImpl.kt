// Stand-in: the bundled descriptor model's implementations of a class, a function and a type
// alias's constructor, as the merged lambdas (app.avatar.DispatchLambda) build them: they keep
// what they are built and initialised with.
package app.descriptorimpl

import app.annotations.Annotations
import app.descriptors.ConstructorDescriptor
import app.descriptors.DeclarationDescriptor
import app.descriptors.Modality
import app.names.Name
import app.storage.StorageManager
import app.types.ClassType
import app.types.KotlinType
import app.types.TypeSubstitutor

/** A class made in code rather than read from a class file. */
class ClassDescriptorImpl(
    val containingDeclaration: DeclarationDescriptor,
    val name: Name,
    val modality: Modality,
    val kind: Int,
    val supertypes: Collection<KotlinType>,
    val storageManager: StorageManager,
) : DeclarationDescriptor {
    var memberScope: Any? = null
        private set
    var constructors: Set<Any> = emptySet()
        private set
    var primaryConstructor: Any? = null
        private set

    fun initialize(memberScope: Any, constructors: Set<Any>, primaryConstructor: Any?) {
        this.memberScope = memberScope
        this.constructors = constructors
        this.primaryConstructor = primaryConstructor
    }

    /** The class's type: it declares no type parameters, so the type has no arguments. */
    fun defaultType(): KotlinType = ClassType(this)

    override fun toString() = name.asString()
}

/** A function or constructor: its parameters, return type, modality and visibility once initialised. */
open class FunctionDescriptorImpl(
    val annotations: Annotations,
    private val kind: Any?,
    val source: Any?,
) {
    var extensionReceiver: Any? = null
        private set
    var dispatchReceiver: Any? = null
        private set
    var typeParameters: List<*> = emptyList<Any>()
        private set
    private var valueParameters: List<*> = emptyList<Any>()
    var returnType: KotlinType? = null
        private set
    var modality: Modality? = null
        private set
    var visibility: Any? = null
        private set

    /** How the function came to be (declared, synthesized, ...). */
    fun kind(): Any? = kind

    fun valueParameters(): List<*> = valueParameters

    fun initialize(
        extensionReceiver: Any?,
        dispatchReceiver: Any?,
        typeParameters: List<*>,
        valueParameters: List<*>,
        returnType: KotlinType,
        modality: Modality,
        visibility: Any?,
    ): FunctionDescriptorImpl {
        this.extensionReceiver = extensionReceiver
        this.dispatchReceiver = dispatchReceiver
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }
}

/** The receiver of a member, which a substitution can change. */
interface ReceiverParameter {
    fun substitute(substitutor: TypeSubstitutor): ReceiverParameter?
}

/** A constructor of a type alias: the underlying class's constructor, called by the alias's name. */
class TypeAliasConstructor(
    val storageManager: StorageManager,
    val typeAlias: TypeAlias,
    val underlyingConstructor: ConstructorDescriptor,
    val original: TypeAliasConstructor?,
    annotations: Annotations,
    kind: Any?,
    source: Any?,
) : FunctionDescriptorImpl(annotations, kind, source) {

    /** A type alias as its constructors read it. */
    interface TypeAlias {
        fun source(): Any?

        /** The class that the alias expands to, or null when it expands to something else. */
        fun classDescriptor(): Any?

        fun expandedType(): KotlinType

        fun declaredTypeParameters(): List<Any>

        val visibility: Any?
    }
}
