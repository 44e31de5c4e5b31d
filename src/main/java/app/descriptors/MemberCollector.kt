/*
 * Computes one of several lazily needed parts of a deserialized class, chosen by the integer kind:
 * constructor type parameters, class annotations, the companion object, all constructors, the
 * primary constructor, or sealed subclasses. Every branch reads from the class's proto and its
 * deserialization context (name resolver, member deserializer, components). Any kind without its
 * own constant falls through to the sealed-subclass computation.
 */
package app.descriptors

internal class MemberCollector(private val classData: DeserializedClassDescriptor, private val kind: Int) :
    () -> Any? {

    override fun invoke(): Any? = when (kind) {
        TYPE_PARAMETERS                -> classData.computeConstructorTypeParameters()
        // toList turns the loader's result into a list.
        CLASS_ANNOTATIONS              -> classData.c.components.annotationAndConstantLoader
            .loadClassAnnotations(classData.thisAsProtoContainer).toList()
        COMPANION_OBJECT               -> {
            val classProto = classData.classProto
            if (classProto.hasCompanionObjectName()) {
                // The proto stores only an index, which the name resolver turns into a Name. The
                // companion is then looked up as a classifier in the class's member scope, refined
                // with the type checker's refiner. The as? cast yields null when the classifier
                // found is not a ClassDescriptor.
                val companionName = classData.c.nameResolver.getName(classProto.companionObjectName)
                classData.memberScopeHolder
                    .getScope(classData.c.components.kotlinTypeChecker.kotlinTypeRefiner)
                    .getContributedClassifier(companionName, NoLookupLocation.FROM_DESERIALIZATION) as? ClassDescriptor
            } else {
                null
            }
        }
        CONSTRUCTOR_MEMBERS            -> constructorMembers()
        // For a non-singleton, the primary constructor is the first proto constructor whose flags
        // fail ProtoEnumFlags.isVisible, deserialized with true; null if none fails. For a
        // singleton, a primary constructor is synthesized with no source, and its return type is
        // set to the class's default type.
        PRIMARY_CONSTRUCTOR_PROVIDER   -> if (!classData.kind.isSingleton) {
            classData.classProto.constructorList
                .firstOrNull { !ProtoEnumFlags.isVisible(it.flags) }
                ?.let { classData.c.memberDeserializer.constructor(it, true) }
        } else {
            DescriptorFactory.createPrimaryConstructorForObject(classData, SourceElement.NO_SOURCE).apply {
                returnType = classData.defaultType
            }
        }
        else                            -> if (classData.modality == Modality.SEALED) {
            val fqNames = classData.classProto.sealedSubclassFqNameList
            if (fqNames.isNotEmpty()) {
                // Each stored entry is an index resolved to a ClassId and then deserialized;
                // entries for which deserializeClass returns null are dropped.
                fqNames.mapNotNull { index ->
                    classData.c.components.deserializeClass(classData.c.nameResolver.getClassId(index))
                }
            } else if (classData.modality == Modality.SEALED) {
                // No recorded subclass names: scan the enclosing package and the class's own inner classes.
                val subclasses = LinkedHashSet<ClassDescriptor>()
                // The LinkedHashSet keeps classes in the order found and stores a class reached by
                // both scans once. The package scope is scanned first with false, then the class's
                // own inner classes with true.
                val container = classData.containingDeclaration
                if (container is PackageFragmentDescriptor) {
                    collectSealedSubclasses(classData, subclasses, container.getMemberScope(), false)
                }
                collectSealedSubclasses(classData, subclasses, classData.unsubstitutedInnerClassesScope, true)
                subclasses
            } else {
                emptyList<ClassDescriptor>()
            }
        } else {
            // Classes that are not sealed have no sealed subclasses, so they get an empty list.
            emptyList<ClassDescriptor>()
        }
    }

    /**
     * Builds the full constructor list in a fixed order: first the proto constructors whose flags
     * pass ProtoEnumFlags.isVisible, deserialized with false, then the primary constructor if
     * there is one, then the constructors from the additional class parts provider. The
     * constructors passing this check are exactly those skipped when the primary is chosen, so the
     * primary does not appear twice.
     */
    private fun constructorMembers(): Collection<ConstructorDescriptor> {
        val secondaryConstructors = classData.classProto.constructorList
            .filter { ProtoEnumFlags.isVisible(it.flags) }
            .map { classData.c.memberDeserializer.constructor(it, false) }
        return secondaryConstructors + listOfNotNull(classData.unsubstitutedPrimaryConstructor) +
            classData.c.components.additionalClassPartsProvider.getConstructors(classData)
    }

    companion object {
        const val TYPE_PARAMETERS = 0
        const val CLASS_ANNOTATIONS = 1
        const val COMPANION_OBJECT = 2
        const val CONSTRUCTOR_MEMBERS = 3
        const val PRIMARY_CONSTRUCTOR_PROVIDER = 4
    }
}
