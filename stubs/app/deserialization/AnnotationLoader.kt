// Stand-in: the reflection runtime's loader of annotations from metadata, as the merged lambdas
// (app.avatar.DispatchLambda) call it.
package app.deserialization

import app.naming.NameResolver
import app.proto.EnumEntryProto
import app.proto.TypeProto

interface AnnotationLoader {
    fun loadTypeAnnotations(type: TypeProto, nameResolver: NameResolver): List<Any>

    fun loadEnumEntryAnnotations(container: Any?, entry: EnumEntryProto): Iterable<Any>
}
