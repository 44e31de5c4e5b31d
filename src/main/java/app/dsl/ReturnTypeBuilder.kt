/*
 * Function object that records a short signature for typeName on a t_2 builder, chosen by index;
 * invoke casts its argument to t_2, calls build and returns Unit.
 */
package app.dsl

import app.dsl.m_2
import app.dsl.t_2
import kotlin.jvm.internal.Lambda
import va.b_2

// Several merged lambdas; index picks which signature is written to the builder
class ReturnTypeBuilder(
    @JvmField val typeName: String,
    @JvmField val index: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun build(builder: t_2) {
        when (index) {
            0 -> builder.a(typeName, m_2.b, m_2.c)
            1 -> builder.b(typeName, m_2.a)
            2 -> {
                builder.a(typeName, m_2.b)
                builder.c(b_2.BOOLEAN)
            }
            else -> {
                builder.a(typeName, m_2.b)
                builder.a(typeName, m_2.b)
                builder.c(b_2.BOOLEAN)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        build(p1 as t_2)
        return Unit
    }
}
