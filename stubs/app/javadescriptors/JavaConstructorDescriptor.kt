// Stand-in: the reflection runtime's constructor of a Java class, as the merged lambdas
// (app.avatar.DispatchLambda) build it: it keeps what it is given.
package app.javadescriptors

import app.annotations.Annotations
import app.descriptors.ValueParameterDescriptor
import app.lazyjava.JavaClassDescriptor
import app.types.KotlinType

class JavaConstructorDescriptor private constructor(
    val containingDeclaration: JavaClassDescriptor,
    val annotations: Annotations,
    val isPrimary: Boolean,
    val source: Any?,
) {
    var valueParameters: List<ValueParameterDescriptor> = emptyList()
        private set
    var visibility: Any? = null
        private set
    var typeParameters: List<Any> = emptyList()
        private set
    var returnType: KotlinType? = null
        private set
    var hasStableParameterNames = false
        private set
    var hasSynthesizedParameterNames = false
        private set

    fun initialize(valueParameters: List<ValueParameterDescriptor>, visibility: Any?) {
        this.valueParameters = valueParameters
        this.visibility = visibility
    }

    fun initializeWithTypeParameters(valueParameters: List<ValueParameterDescriptor>, visibility: Any?, typeParameters: List<Any>) {
        initialize(valueParameters, visibility)
        this.typeParameters = typeParameters
    }

    fun setStableParameterNames(stable: Boolean) {
        hasStableParameterNames = stable
    }

    fun setSynthesizedParameterNames(synthesized: Boolean) {
        hasSynthesizedParameterNames = synthesized
    }

    fun setReturnType(type: KotlinType) {
        returnType = type
    }

    companion object {
        @JvmStatic
        fun create(owner: JavaClassDescriptor, annotations: Annotations, isPrimary: Boolean, source: Any?) =
            JavaConstructorDescriptor(owner, annotations, isPrimary, source)
    }
}
