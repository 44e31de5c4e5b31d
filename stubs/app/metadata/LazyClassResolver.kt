// Stand-in: the bundled Java-interop resolver of a Java class's members, as the member lookups
// (MemberResolverFunction) and lazy constants (LazyValueSupplier) read it. Nothing in this
// program resolves Java classes (the engine is not rebuilt); these are the parts they read.
package app.metadata

import classifiers.ClassDescriptor
import erasure.ErasureAttributes
import javadescriptors.JavaFunction
import names.Name
import reflectjava.JavaFieldMember
import types.KotlinType

interface LazyClassResolver {
    val parentScope: LazyClassResolver?
    val memberIndex: () -> MemberIndex
    val context: Context
    val declaredFunctions: (Name) -> Collection<Any?>
    val declaredProperty: (Name) -> descriptors.PropertyMember?

    fun resolveMethod(method: Any): JavaFunction
    fun isVisibleAsFunction(function: JavaFunction): Boolean
    fun addImplicitFunctions(result: MutableCollection<JavaFunction>, name: Name)
    fun addNonDeclaredFunctions(result: MutableCollection<Any?>, name: Name)
    fun addNonDeclaredProperties(result: MutableCollection<descriptors.PropertyMember>, name: Name)
    fun ownerDescriptor(): ClassDescriptor
    fun dispatchReceiver(): Any?

    interface MemberIndex {
        fun findMethodsByName(name: Name): Collection<Any>
        fun findFieldByName(name: Name): JavaFieldMember?
    }

    interface Context {
        val components: Components
        val typeResolver: TypeResolver
        fun storage(): Any
    }

    interface Components {
        val resolverCache: Any
        val initializerEvaluator: Any
        val signatureEnhancer: SignatureEnhancer
        val sourceElementFactory: SourceElementFactory
    }

    interface SignatureEnhancer {
        fun <D> enhance(context: Context, members: Collection<D>): Collection<D>
    }

    interface SourceElementFactory {
        fun sourceFor(field: JavaFieldMember): Any
    }

    interface TypeResolver {
        fun transform(javaType: Any, attributes: ErasureAttributes): KotlinType
    }
}
