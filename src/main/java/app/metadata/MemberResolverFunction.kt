/*
 * Name-based member lookups for a LazyClassResolver. When the resolver has a parent scope, the
 * lookup is delegated to it whole. Property lookup otherwise builds a JavaProperty from a
 * reflected field and sets its type. Fitting non-var fields also get a lazy constant initializer
 * made by LazyValueSupplier. Function lookups either collect visible methods from the member index
 * or merge declared functions by signature, and the merged result goes to the signature enhancer.
 */
package app.metadata

import annotationresolve.AnnotationResolution

import builtinaccess.DescriptorBuiltIns

import builtins.BuiltInNames
import builtins.BuiltIns
import builtins.UnsignedTypes

import collectionops.CollectionFunctions

import com.google.android.gms.internal.measurement.o1_2

import descriptorchecks.DescriptorChecks

import descriptorimpl.FunctionDescriptorBase

import descriptors.PropertyMember

import erasure.ErasureSupport

import java.lang.reflect.Type

import javadescriptors.JavaFunction
import javadescriptors.JavaProperty

import kotlin.jvm.internal.E_2
import kotlin.jvm.internal.Lambda

import listutil.NullableAdds

import names.Name

import overrides.OverrideSelection

import reflecttypes.ReflectionSupport

import storage.LockedStorage
import storage.NullableLazyValue

import typechecking.TypeEquality

import types.ErrorTypes
import types.TypeNullability

/**
 * Name-based member lookups of a [LazyClassResolver]. [kind] selects the lookup:
 * 0 resolves the declared field property, 1 the declared functions,
 * 2 all functions, any other value all properties.
 */
class MemberResolverFunction(
    @JvmField val resolver: LazyClassResolver,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kinds 1 and 2 both call this method, but only kind 1 takes the first branch. Kind 2 runs the
     * signature merge over the resolver's declaredFunctions.
     */
    fun resolveFunctions(name: Name): Collection<*> =
        when (kind) {
            1 -> {
                val parent = resolver.parentScope
                if (parent != null) {
                    parent.declaredFunctions.invoke(name)
                } else {
                    val list = ArrayList<JavaFunction>()
                    for (method in resolver.memberIndex.invoke().findMethodsByName(name)) {
                        val function = resolver.resolveMethod(method)
                        // Rejected methods are skipped before the implicit functions are appended,
                        // so the appended ones do not pass through this check.
                        if (!resolver.isVisibleAsFunction(function)) {
                            continue
                        }
                        // only touches the resolver cache, nothing is recorded
                        resolver.context.components.resolverCache.javaClass
                        list.add(function)
                    }
                    resolver.addImplicitFunctions(list, name)
                    list
                }
            }
            else -> {
                // The LinkedHashSet keeps declared order and drops duplicates, and the groups
                // built from it keep that order too.
                val functions = LinkedHashSet<Any?>(resolver.declaredFunctions.invoke(name))
                val bySignature = LinkedHashMap<String, MutableList<Any?>>()
                for (function in functions) {
                    val signature = o1_2.m(function as FunctionDescriptorBase, 2)
                    // Functions with equal keys from o1_2.m share a group. For example, with three
                    // overloads where two share a key, the groups have sizes 2 and 1, and only the
                    // size 2 group is reduced below.
                    bySignature.getOrPut(signature) { ArrayList() }.add(function)
                }
                // functions sharing a signature are reduced to the most specific ones
                for (group in bySignature.values) {
                    if (group.size == 1) {
                        continue
                    }
                    val mostSpecific = OverrideSelection.selectMostSpecific(group, SourceIdentityMapper.INSTANCE)
                    // Removing the whole group and adding back the chosen ones moves them to the
                    // end of the set's iteration order.
                    functions.removeAll(group)
                    functions.addAll(mostSpecific)
                }
                // Non-declared functions are added only after the reduction, so they never take
                // part in the most-specific selection.
                resolver.addNonDeclaredFunctions(functions, name)
                val context = resolver.context
                CollectionFunctions.asList(context.components.signatureEnhancer.enhance(context, functions))
            }
        }

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val name = p0 as Name
                val parent = resolver.parentScope
                if (parent != null) {
                    return parent.declaredProperty.invoke(name) as PropertyMember?
                }
                val field = resolver.memberIndex.invoke().findFieldByName(name)
                // Missing fields and enum constants give null, so enum entries never become
                // properties here.
                if (field == null || field.member.isEnumConstant) {
                    return null
                }
                val isVar = !E_2.r(field)
                val context = resolver.context
                val annotations = AnnotationResolution.resolve(context, field)
                val property = JavaProperty.create(
                    resolver.ownerDescriptor(),
                    annotations,
                    o1_2.p0(E_2.p(field)),
                    isVar,
                    field.name,
                    context.components.sourceElementFactory.sourceFor(field),
                    E_2.r(field) && E_2.u(field),
                )
                property.initialize(null, null, null, null)
                val typeResolver = context.typeResolver
                // The reflected generic type is used, so a field declared as List<String> is
                // transformed from that parameterized type and not from the raw List.
                val genericType: Type = field.member.genericType
                val type = typeResolver.transform(
                    ReflectionSupport.javaTypeOf(genericType),
                    ErasureSupport.attributes(2, false, null, 3),
                )
                if ((BuiltIns.isPrimitive(type) || BuiltIns.isOfClass(type, BuiltInNames.stringClassName)) &&
                    E_2.r(field)
                ) {
                    E_2.u(field)
                }
                property.setType(type, emptyList(), resolver.dispatchReceiver(), null)
                val propertyType = property.type
                // Only non-var properties of a non-error type get the lazy initializer. Among
                // those, a non-nullable, non-primitive type must equal String, Number or Any, or
                // be unsigned; otherwise the property returns early without one. For example, a
                // val of type Int or String? gets an initializer, but a val of type List<String>
                // does not.
                if (!property.isVar && !ErrorTypes.isError(propertyType)) {
                    if (!TypeNullability.acceptsNullable(propertyType)) {
                        val builtIns = DescriptorBuiltIns.of(property)
                        if (!BuiltIns.isPrimitive(propertyType)) {
                            val equality = TypeEquality.DEFAULT
                            if (!equality.equalTypes(builtIns.stringType(), propertyType) &&
                                !equality.equalTypes(builtIns.builtInClass("Number").defaultType(), propertyType) &&
                                !equality.equalTypes(builtIns.anyType(), propertyType) &&
                                !UnsignedTypes.isUnsigned(propertyType)
                            ) {
                                context.components.resolverCache.javaClass
                                return property
                            }
                        }
                    }
                    // the constant value of the field is computed lazily
                    val storage = context.storage()
                    val initializer = LazyValueSupplier(resolver, field, property, 0)
                    // NullableLazyValue allows a null result, and the cast requires the context's
                    // storage to be a LockedStorage.
                    property.constantInitializer = NullableLazyValue(storage as LockedStorage, initializer)
                }
                context.components.resolverCache.javaClass
                property
            }
            1 -> resolveFunctions(p0 as Name)
            2 -> resolveFunctions(p0 as Name)
            else -> {
                val name = p0 as Name
                val list = ArrayList<PropertyMember>()
                NullableAdds.addIfNotNull(resolver.declaredProperty.invoke(name), list)
                resolver.addNonDeclaredProperties(list, name)
                // For an owner that DescriptorChecks reports as kind 5, the list is returned
                // without signature enhancement.
                if (DescriptorChecks.isKind(resolver.ownerDescriptor(), 5)) {
                    CollectionFunctions.asList(list)
                } else {
                    val context = resolver.context
                    CollectionFunctions.asList(context.components.signatureEnhancer.enhance(context, list))
                }
            }
        }
    }
}
