/*
 * A two-argument callable that ignores both arguments and always returns false, shared through
 * INSTANCE.
 */
package app.util2

import app.functions.TwoArgFunction
import kotlin.jvm.internal.Lambda

class FalseComparator(arity: Int) : Lambda<Any>(arity), TwoArgFunction {

    companion object {
        val INSTANCE = FalseComparator(2)
    }

    override fun invoke(p0: Any?, p1: Any?): Any {
        return false
    }
}
