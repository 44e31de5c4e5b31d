// Stand-in: the reflection runtime's annotations of a Java element, as the merged lambdas
// (app.avatar.DispatchLambda) resolve them: those its Java member carries.
package app.annotationresolution

import app.annotations.Annotations
import app.javamodel.JavaConstructorModel
import app.typeref.TypeRefinerLog

object AnnotationResolution {
    @JvmStatic
    fun resolveAnnotations(context: TypeRefinerLog, element: JavaConstructorModel): Annotations = JavaAnnotations(element.member.declaredAnnotations.toList())

    class JavaAnnotations(val annotations: List<Annotation>) : Annotations {
        override fun isEmpty(): Boolean = annotations.isEmpty()
    }
}
