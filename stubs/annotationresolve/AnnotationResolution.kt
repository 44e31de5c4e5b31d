// Stand-in: the bundled Java-interop resolver's annotations of a Java field: the field's own.
package annotationresolve

import reflectjava.JavaFieldMember

object AnnotationResolution {
    @JvmStatic
    fun resolve(context: Any, field: JavaFieldMember): List<Annotation> = field.member.annotations.toList()
}
