// Stand-in: the reflection runtime's lazily resolved Java class (its context, model, outer class
// and member scope) and the index of its members with the filter that picks them, as the merged
// lambdas (app.store.detail.ThemeActionFunction) read them.
package app.lazyclass

import app.resolve.ResolverContext
import app.structure.JavaClassModel

class JavaClassDescriptor(
    @JvmField val resolverContext: ResolverContext,
    @JvmField val classModel: JavaClassModel,
    @JvmField val parentDescriptor: Any?,
    @JvmField val mainScope: Any?,
)

class ClassMemberIndex(@JvmField val memberFilter: (Any?) -> Any?)
