// Stand-in: the bundled descriptor model's classes, constructors and packages, as the
// deserialized class's member collector reads them. Nothing in this program deserializes a class
// (the engine is not rebuilt), so these are the shapes it reads and the few rules it asks for.
package app.descriptors

interface ClassDescriptor : ParameterHolder {
    val unsubstitutedInnerClassesScope: MemberScope

    /** The kind of class by its index (class, interface, enum class, ...). */
    fun kindIndex(): Int

    fun containingDeclaration(): Any?

    /** The classes this class directly extends. */
    val superClasses: Collection<ClassDescriptor>
}

interface ConstructorDescriptor {
    var returnType: Any?
}

interface PackageFragmentDescriptor {
    fun getMemberScope(): MemberScope
}

/** The source element of a declaration; NO_SOURCE when it has none. */
class SourceElement private constructor() {
    companion object {
        @JvmField
        val NO_SOURCE = SourceElement()
    }
}

object DescriptorFactory {
    /** The constructor that an object declaration gets without declaring one. */
    @JvmStatic
    fun createPrimaryConstructorForObject(containingClass: ClassDescriptor, source: SourceElement): ConstructorDescriptor =
        ObjectConstructor(containingClass, source)

    class ObjectConstructor(val containingClass: ClassDescriptor, val source: SourceElement) : ConstructorDescriptor {
        override var returnType: Any? = null
    }
}

/** The flags of a constructor proto: bit 4 marks a secondary constructor. */
object ProtoEnumFlags {
    private const val IS_SECONDARY = 1 shl 4

    @JvmStatic
    fun isVisible(flags: Int): Boolean = flags and IS_SECONDARY != 0
}

/**
 * Adds to result the classes in scope that directly extend sealedClass; with collectNested, also
 * the classes nested in each class of the scope, at any depth.
 */
fun collectSealedSubclasses(
    sealedClass: ClassDescriptor,
    result: LinkedHashSet<ClassDescriptor>,
    scope: MemberScope,
    collectNested: Boolean,
) {
    for (descriptor in scope.getContributedDescriptors(DescriptorKindFilter.ALL, MemberScope.ALL_NAME_FILTER)) {
        if (descriptor !is ClassDescriptor) continue
        if (sealedClass in descriptor.superClasses) result.add(descriptor)
        if (collectNested) collectSealedSubclasses(sealedClass, result, descriptor.unsubstitutedInnerClassesScope, true)
    }
}

interface DeserializedClassDescriptor : ClassDescriptor {
    val c: Context
    val classProto: ClassProtoData
    val thisAsProtoContainer: Any
    val memberScopeHolder: ScopeHolder
    val kind: Kind
    val modality: Modality
    val containingDeclaration: Any
    val unsubstitutedPrimaryConstructor: ConstructorDescriptor?
    val defaultType: Any

    fun computeConstructorTypeParameters(): List<Any>

    interface Kind {
        val isSingleton: Boolean
    }

    interface ScopeHolder {
        fun getScope(kotlinTypeRefiner: KotlinTypeRefiner): MemberScope
    }

    interface ClassProtoData {
        fun hasCompanionObjectName(): Boolean
        val companionObjectName: Int
        val constructorList: List<ConstructorProtoData>
        val sealedSubclassFqNameList: List<Int>
    }

    interface ConstructorProtoData {
        val flags: Int
    }

    interface Context {
        val components: Components
        val nameResolver: NameResolver
        val memberDeserializer: ConstructorLoader
    }

    interface Components {
        val annotationAndConstantLoader: AnnotationLoader
        val kotlinTypeChecker: TypeChecker
        val additionalClassPartsProvider: ClassPartsProvider

        fun deserializeClass(classId: Any): ClassDescriptor?
    }

    interface NameResolver {
        fun getName(index: Int): Name
        fun getClassId(index: Int): Any
    }

    interface ConstructorLoader {
        fun constructor(proto: ConstructorProtoData, isPrimary: Boolean): ConstructorDescriptor
    }

    interface AnnotationLoader {
        fun loadClassAnnotations(container: Any): Iterable<AnnotationDescriptor>
    }

    interface TypeChecker {
        val kotlinTypeRefiner: KotlinTypeRefiner
    }

    interface ClassPartsProvider {
        fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>
    }
}
