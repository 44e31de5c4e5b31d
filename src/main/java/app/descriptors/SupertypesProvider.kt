/*
 * Supplies a scope's collections, chosen by kind: ALL_DESCRIPTORS returns every contributed
 * descriptor with no kind or name filter; PARENT_SUPERTYPES and any other kind return the owner
 * class's supertypes refined by the scope's type refiner.
 */
package app.descriptors

internal class SupertypesProvider(private val owner: ClassMemberScope, private val kind: Int) :
    () -> Collection<*> {

    override fun invoke(): Collection<*> = when (kind) {
        ALL_DESCRIPTORS -> owner.getContributedDescriptors(DescriptorKindFilter.ALL, MemberScope.ALL_NAME_FILTER)
        PARENT_SUPERTYPES -> owner.kotlinTypeRefiner.refineSupertypes(owner.classDescriptor)
        else -> owner.kotlinTypeRefiner.refineSupertypes(owner.classDescriptor)
    }

    companion object {
        const val ALL_DESCRIPTORS = 0
        const val PARENT_SUPERTYPES = 1
    }
}
