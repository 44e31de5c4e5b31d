/*
 * Identity function that also casts its argument, so anything other than a FunctionDescriptorBase
 * throws ClassCastException. MemberResolverFunction passes INSTANCE to OverrideSelection.
 */
package app.metadata

import descriptorimpl.FunctionDescriptorBase

import kotlin.jvm.internal.Lambda

/** Maps a function descriptor to itself. */
class SourceIdentityMapper(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any?
        = p0 as FunctionDescriptorBase

    companion object {
        @JvmField
        val INSTANCE = SourceIdentityMapper(1)
    }
}
