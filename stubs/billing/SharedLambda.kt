// Stand-in for a shrunk class of merged lambdas; form 21 computes an annotation descriptor's type.
// The module's classes are not modelled here (the descriptor engine is not rebuilt), so the
// annotation class is never found and its type is the error type, as for any unresolved class.
package billing

import annotated.AnnotationModel
import types.ErrorTypes
import types.SimpleResolvedType

class SharedLambda(private val form: Int, private val context: Any?, private val owner: Any?) : () -> SimpleResolvedType {
    override fun invoke(): SimpleResolvedType = when (form) {
        21 -> ErrorTypes.ErrorType("Unresolved annotation class: " + (owner as AnnotationModel).fqName)
        else -> throw IllegalStateException("No lambda of form $form")
    }
}
