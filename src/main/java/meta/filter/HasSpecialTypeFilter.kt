package meta.filter

import types.TypeHolder
import descriptors.TypeAliasDescriptor
import classifiers.ClassDescriptor
import app.functions.OneArgFunction
import kotlin.jvm.internal.Lambda

object HasSpecialTypeFilter : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(type: Any?): Any? {
        // A type whose constructor has no declaration descriptor yields false.
        val descriptor = (type as TypeHolder).getConstructor().getDeclarationDescriptor()
        val isTypeAlias = descriptor != null && descriptor is TypeAliasDescriptor
        // True only for a type alias whose expanded type is declared by a ClassDescriptor.
        return isTypeAlias && (descriptor as TypeAliasDescriptor).getExpandedType().getConstructor().getDeclarationDescriptor() is ClassDescriptor
    }
}
