/*
 * Describes the annotation named by KnownFqNames.lazyAnnotation for a given Java annotation,
 * deferring its argument map until first read through a lazy value bound to the context's storage
 * manager.
 */
package annotations

import builtins.KnownFqNames

import impl.DescriptorLambda

import javamodel.JavaAnnotationModel

import names.SimpleName

import resolution.ResolutionContext

import storage.LazyValue
import storage.LockingStorageManager

import utils.getValue

class LazyAnnotationDescriptor(
	annotation: JavaAnnotationModel,
	c: ResolutionContext,
) : AnnotationDescriptor(c, annotation, KnownFqNames.lazyAnnotation) {
	private val allArgumentsLazy: LazyValue<Map<SimpleName, Any>> = LazyValue(
		c.storageManager() as LockingStorageManager,
		DescriptorLambda(7, this)
	)

	override val allValueArguments: Map<SimpleName, Any> by allArgumentsLazy
}
