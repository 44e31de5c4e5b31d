/*
 * Predicate lambda that checks whether the j() result of an i0_2's q0() matches the fixed O9.d_2.f
 * value.
 */
package app.dsl

import Ea.i0_2
import kotlin.jvm.internal.Lambda

class IsCompanionCheck(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val classifier = (p1 as i0_2).q0().j()
        // A null result never matches.
        if (classifier == null) {
            return false
        }
        val expected = O9.d_2.f
        return classifier.name == expected.f() && ua.d_2.d(classifier) == expected
    }

    companion object {
        @JvmField
        val INSTANCE = IsCompanionCheck(1)
    }
}
