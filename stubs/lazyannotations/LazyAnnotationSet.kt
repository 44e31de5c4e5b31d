// Stand-in: the bundled Java-interop resolver's annotations of a Java element, resolved in the
// context when they are first read.
package lazyannotations

import javamodel.AnnotationOwner
import resolvers.ResolverContext

/**
 * This stub only holds its arguments and reads no annotations, unlike Kotlin's
 * LazyJavaAnnotations, which resolves each annotation when it is read.
 */
class LazyAnnotationSet(
    val context: ResolverContext,
    val annotationOwner: AnnotationOwner,
    val areDeprecationsEnabled: Boolean,
)
