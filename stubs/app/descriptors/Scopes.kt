// Stand-in: the bundled descriptor model's member scopes. The deserializer engine is not rebuilt:
// a deserialized class's member scope knows its nested classes, and the kind filter asked for is
// ALL.
package app.descriptors

interface MemberScope {
    fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<Any>

    fun getContributedClassifier(name: Name, location: NoLookupLocation): Any?

    companion object {
        @JvmField
        val ALL_NAME_FILTER: (Name) -> Boolean = { true }
    }
}

class DescriptorKindFilter private constructor() {
    companion object {
        @JvmField
        val ALL = DescriptorKindFilter()
    }
}

enum class NoLookupLocation {
    FROM_DESERIALIZATION
}

class ClassMemberScope(
    val classDescriptor: DeserializedClassDescriptor,
    val kotlinTypeRefiner: KotlinTypeRefiner,
) : MemberScope by classDescriptor.unsubstitutedInnerClassesScope

interface KotlinTypeRefiner {
    fun refineSupertypes(classDescriptor: ClassDescriptor): Collection<Any>
}

/** The scopes of the deserialized members of a class or package, named from the metadata. */
interface DeserializedScope {
    fun nonDeclaredFunctionNames(): Set<Name>

    fun nonDeclaredVariableNames(): Set<Name>
}

/** The function and property protos of a deserialized scope, by name. */
interface ProtoImplementation {
    val functionProtos: Map<Name, Any>
    val propertyProtos: Map<Name, Any>
}
