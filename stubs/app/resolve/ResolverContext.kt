// Stand-in: the reflection runtime's context for resolving Java declarations lazily: its shared
// components, the resolver of the type parameters in scope and the nullability defaults.
package app.resolve

class ResolverContext(
    @JvmField val components: Any?,
    @JvmField val typeParameterResolver: Any?,
    @JvmField val lazyDefaults: Any?,
)
