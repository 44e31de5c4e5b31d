/*
 * Builds a ClassMemberScope for the held class descriptor, using whichever type refiner the caller
 * passes in.
 */
package app.descriptors

internal class ConstructorReference(private val receiver: DeserializedClassDescriptor) :
    (KotlinTypeRefiner) -> ClassMemberScope {
override fun invoke(kotlinTypeRefiner: KotlinTypeRefiner): ClassMemberScope =
        ClassMemberScope(receiver, kotlinTypeRefiner)
}
