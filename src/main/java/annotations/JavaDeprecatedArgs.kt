/*
 * Builds a one-entry argument map under the deprecation message name, with a new string constant
 * on each call.
 */
package annotations

import constants.StringConstant

import names.SimpleName

object JavaDeprecatedArgs : () -> Map<SimpleName, Any> {
	override fun invoke(): Map<SimpleName, Any> {
		val message = StringConstant("Deprecated in Java")
		return mapOf(AnnotationNames.deprecatedMessage to message)
	}
}
