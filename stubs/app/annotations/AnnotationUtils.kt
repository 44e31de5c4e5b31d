// Stand-in: the reflection runtime's helpers that hand a Java annotation to a visitor, and that
// give a resolver context the defaults of an annotated scope.
package app.annotations

import app.binaryclass.AnnotationArgumentVisitor
import app.binaryclass.MethodAnnotationVisitor
import app.names.Name
import app.reflect.ReflectClassUtils
import app.reflectclass.AnnotationSource
import app.resolve.ResolverContext

object AnnotationUtils {
    /**
     * The context for declarations inside an annotated owner. Annotations that set nullability
     * defaults for a scope are not read here (see app.qualifiers.DefaultQualifiers), so the
     * context keeps its defaults.
     */
    @JvmStatic
    fun withAnnotations(context: ResolverContext, annotations: Annotations): ResolverContext =
        ResolverContext(context.components, context.typeParameterResolver, context.lazyDefaults)

    @JvmStatic
    fun visitAnnotation(visitor: MethodAnnotationVisitor, annotation: Annotation) {
        val annotationClass = annotation.annotationClass.java
        val argumentVisitor = visitor.visitAnnotation(ReflectClassUtils.classIdOf(annotationClass), AnnotationSource(annotation))
        if (argumentVisitor != null) visitArguments(argumentVisitor, annotation, annotationClass)
    }

    /** Each argument by its method's name and value, then visitEnd. */
    @JvmStatic
    fun visitArguments(visitor: AnnotationArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        // kotlin-reflect visits each value by its kind (enum entry, class literal, nested
        // annotation, array); here every raw value goes to visit as it is.
        for (method in annotationClass.declaredMethods) {
            visitor.visit(Name.identifier(method.name), method.invoke(annotation))
        }
        visitor.visitEnd()
    }
}
