// Stand-in: the reflection runtime's lazily resolved constructors and type parameters of a Java
// class, as the merged lambdas (app.store.detail.ThemeActionFunction) create them.
package app.metadata

import app.resolve.ResolverContext

/** The constructors of a Java class; isInner when the class has an outer class. */
class ConstructorRef(
    @JvmField val context: ResolverContext,
    @JvmField val owner: Any?,
    @JvmField val classModel: Any?,
    @JvmField val isInner: Boolean,
    @JvmField val scope: Any?,
)

/** A type parameter of a Java declaration at index among all that are in scope. */
class TypeParameterRef(
    @JvmField val context: ResolverContext,
    @JvmField val typeParameter: Any?,
    @JvmField val index: Int,
    @JvmField val owner: Any?,
)
