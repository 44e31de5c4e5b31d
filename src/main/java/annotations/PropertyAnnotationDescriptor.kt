/*
 * Describes a deprecation annotation whose argument map, built lazily, is the fixed message from
 * JavaDeprecatedArgs; the Java annotation may be null, and then source is Source.NONE.
 */
package annotations

import builtins.KnownFqNames

import javamodel.JavaAnnotationModel

import names.SimpleName

import resolution.ResolutionContext

import storage.LazyValue
import storage.LockingStorageManager

import utils.getValue

class PropertyAnnotationDescriptor(
	annotation: JavaAnnotationModel?,
	c: ResolutionContext,
) : AnnotationDescriptor(c, annotation, KnownFqNames.deprecated) {
	private val allArgumentsLazy: LazyValue<Map<SimpleName, Any>> = LazyValue(
		c.storageManager() as LockingStorageManager,
		JavaDeprecatedArgs
	)

	override val allValueArguments: Map<SimpleName, Any> by allArgumentsLazy
}
