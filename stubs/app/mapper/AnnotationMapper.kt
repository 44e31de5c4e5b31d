// Stand-in: the reflection runtime's mapping of a Java annotation to its annotation descriptor,
// as the merged lambdas (app.store.detail.ThemeActionFunction) ask it. The descriptor model is
// not rebuilt: the mapped annotation keeps what it was made from.
package app.mapper

import app.resolve.ResolverContext
import app.structure.JavaAnnotation

object AnnotationMapper {
    class MappedAnnotation(val context: ResolverContext, val annotation: JavaAnnotation, val fromSource: Boolean)

    @JvmStatic
    fun mapAnnotation(context: ResolverContext, annotation: JavaAnnotation, fromSource: Boolean): Any =
        MappedAnnotation(context, annotation, fromSource)
}
