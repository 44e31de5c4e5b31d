/*
 * Function object that returns the returnType of a P9.c_2 argument, throwing NullPointerException
 * when it is null.
 */
package app.dsl

import Ea.G_2
import kotlin.jvm.internal.Lambda

class ReturnTypeGetter(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val callable: P9.b_2 = p1 as P9.c_2
        val returnType: G_2 = callable.returnType!!
        return returnType
    }

    companion object {
        @JvmField
        val INSTANCE = ReturnTypeGetter(1)
    }
}
