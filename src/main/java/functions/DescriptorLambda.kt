// A shrunk class of the reflection runtime's merged lambdas, made by DynamicHolder: form 19 (the
// enum entries of a kind-19 DynamicHolder) gives the class of the enum entry of a name, or null
// when the enum has no such entry.
package functions

import app.functions.OneArgFunction
import app.util3.DynamicHolder
import descriptors.ClassDescriptor
import names.SimpleName

class DescriptorLambda(private val form: Int, private val holder: DynamicHolder) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        // Only form 19 is handled; any other form throws IllegalStateException here.
        check(form == 19) { "No lambda of form $form" }
        val name = obj as SimpleName
        // The name is looked up among the keys of holder.primary, which must be a Map.
        if (!(holder.primary as Map<*, *>).containsKey(name)) return null
        // holder.extra must be set by now, or the !! throws.
        return ClassDescriptor(holder.extra!!, name, false, 0)
    }
}
