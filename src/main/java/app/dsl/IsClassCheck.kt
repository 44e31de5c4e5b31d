/*
 * Predicate lambda that reports whether an i0_2 argument is also a ca.e_2, returning a boxed
 * Boolean.
 */
package app.dsl

import Ea.i0_2
import kotlin.jvm.internal.Lambda

class IsClassCheck(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val type = p1 as i0_2
        return type is ca.e_2
    }

    companion object {
        @JvmField
        val INSTANCE = IsClassCheck(1)
    }
}
