// Stand-in: the reflection runtime's lazily read annotations of a Java declaration, and the
// resolver of the type parameters that a Java declaration declares, as the merged lambdas
// (app.store.detail.ThemeActionFunction) read them.
package app.lazyjava

import app.descriptors.AnnotatedDescriptor
import app.reflect.ReflectTypeParameter
import app.resolve.ResolverContext

class LazyAnnotations(
    @JvmField val context: ResolverContext,
    @JvmField val fromSource: Boolean,
)

/** The type parameters of owner, by their index among owner's own; indexOffset counts the outer ones. */
class TypeParameterResolver(
    @JvmField val context: ResolverContext,
    @JvmField val owner: AnnotatedDescriptor,
    @JvmField val typeParameters: Map<ReflectTypeParameter, Int>,
    @JvmField val indexOffset: Int,
)
