/*
 * Function object that maps a P9.c_2 argument to the type of the S9.e_2 returned by its B().
 */
package app.dsl

import Ea.G_2
import P9.N_2
import kotlin.jvm.internal.Lambda

class ExtensionReceiverTypeGetter(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val callable: P9.b_2 = p1 as P9.c_2
        // Throws NullPointerException when B() yields null.
        val receiver: N_2 = callable.B()!!
        val type: G_2 = (receiver as S9.e_2).type
        return type
    }

    companion object {
        @JvmField
        val INSTANCE = ExtensionReceiverTypeGetter(1)
    }
}
