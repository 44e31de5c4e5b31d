// Stand-in for a shrunk class of merged lambdas; form 10 gives the default type of an erased type
// source.
package typelambdas

import types.ErasedTypeSource
import types.KotlinType

class TypeFunction(private val form: Int, private val source: ErasedTypeSource) : () -> KotlinType {
    override fun invoke(): KotlinType = when (form) {
        10 -> source.defaultType()
        else -> throw IllegalStateException("No lambda of form $form")
    }
}
