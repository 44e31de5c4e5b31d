/*
 * Describes the annotation named by KnownFqNames.target for a Java annotation, with its argument
 * map computed on first read through the context's storage manager rather than at construction.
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

class ArgumentAnnotationDescriptor(
	annotation: JavaAnnotationModel,
	c: ResolutionContext,
) : AnnotationDescriptor(c, annotation, KnownFqNames.target) {
	private val allArgumentsLazy: LazyValue<Map<SimpleName, Any>> = LazyValue(
		c.storageManager() as LockingStorageManager,
		DescriptorLambda(8, this)
	)

	override val allValueArguments: Map<SimpleName, Any> by allArgumentsLazy
}
