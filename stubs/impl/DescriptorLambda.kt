// Stand-in for a shrunk class of merged lambdas; forms 7 and 8 compute the arguments of a Java
// annotation's descriptor: its first argument under the built-in annotation's parameter name
// (Retention's "value", Target's "allowedTargets"), kept as the Java argument.
package impl

import annotations.AnnotationDescriptor
import names.SimpleName

class DescriptorLambda(private val form: Int, private val descriptor: AnnotationDescriptor) : () -> Map<SimpleName, Any> {
    override fun invoke(): Map<SimpleName, Any> {
        val name = when (form) {
            7 -> "value"
            8 -> "allowedTargets"
            else -> throw IllegalStateException("No lambda of form $form")
        }
        val argument = descriptor.firstArgument ?: return emptyMap()
        return mapOf(SimpleName.identifier(name) to argument)
    }
}
