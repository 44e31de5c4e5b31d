// Stand-in: the bundled descriptor model's declarations as the merged lambdas
// (app.avatar.DispatchLambda) read them.
package app.descriptors

/** A declaration: a class, function, package and so on. */
interface DeclarationDescriptor

/** A declaration with annotations. */
interface AnnotatedDescriptor {
    val annotations: app.annotations.Annotations
}

/** A function or constructor, known to reflection by its JVM signature (name and descriptor). */
interface FunctionDescriptor {
    fun jvmSignature(): String
}

/** One value parameter of a function or constructor. */
interface ValueParameterDescriptor
