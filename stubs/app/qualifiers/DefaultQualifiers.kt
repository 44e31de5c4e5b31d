// Stand-in: the reflection runtime's default nullability qualifiers of a Java scope, as the merged
// lambdas (app.avatar.DispatchLambda) compute them. Annotations that set defaults for a scope
// (JSR-305 type qualifier defaults) are not read here, so a scope keeps its context's defaults.
package app.qualifiers

import app.annotations.Annotations
import app.typeref.TypeRefinerLog

object DefaultQualifiers {
    @JvmStatic
    fun compute(context: TypeRefinerLog, annotations: Annotations): Any? = context.defaultQualifiers
}
