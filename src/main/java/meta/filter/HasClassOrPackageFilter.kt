/*
 * Predicate that returns true when a TypeHolder's constructor is declared by a ClassDescriptor or
 * a TypeAliasDescriptor. It returns false for a null or any other descriptor.
 */
package meta.filter

import types.TypeHolder
import descriptors.TypeAliasDescriptor
import classifiers.ClassDescriptor
import app.functions.OneArgFunction
import kotlin.jvm.internal.Lambda

object HasClassOrPackageFilter : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(type: Any?): Any? =
        (type as TypeHolder).getConstructor().getDeclarationDescriptor().let {
            it != null && (it is ClassDescriptor || it is TypeAliasDescriptor)
        }
}
