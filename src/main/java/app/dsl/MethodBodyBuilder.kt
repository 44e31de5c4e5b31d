/*
 * Function object that writes a fixed sequence of a() and b() calls to a t_2 builder, using two
 * type strings and m_2 constants. The constructor's index selects one of six call sequences, and
 * invoke casts its argument to t_2, delegates to build and returns Unit.
 */
package app.dsl

import app.dsl.m_2
import app.dsl.t_2
import kotlin.jvm.internal.Lambda

// Several merged lambdas; index picks which signature is written to the builder
class MethodBodyBuilder(
    @JvmField val firstType: String,
    @JvmField val index: Int,
    @JvmField val secondType: String
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Indexes 0 to 3 end with b on firstType; index 4 and every other value call a once, then b on
     * secondType with m_2.b and m_2.c.
     */
    fun build(builder: t_2) {
        when (index) {
            0 -> {
                builder.a(firstType, m_2.b)
                builder.a(secondType, m_2.b, m_2.b, m_2.a, m_2.a)
                builder.b(firstType, m_2.a)
            }
            1 -> {
                builder.a(firstType, m_2.b)
                builder.a(secondType, m_2.b, m_2.b, m_2.b)
                builder.b(firstType, m_2.b)
            }
            2 -> {
                builder.a(firstType, m_2.b)
                builder.a(secondType, m_2.b, m_2.b, m_2.c, m_2.a)
                builder.b(firstType, m_2.a)
            }
            3 -> {
                builder.a(firstType, m_2.b)
                builder.a(firstType, m_2.c)
                builder.a(secondType, m_2.b, m_2.c, m_2.c, m_2.a)
                builder.b(firstType, m_2.a)
            }
            4 -> {
                builder.a(firstType, m_2.c)
                builder.b(secondType, m_2.b, m_2.c)
            }
            else -> {
                builder.a(firstType, m_2.a)
                builder.b(secondType, m_2.b, m_2.c)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        build(p1 as t_2)
        return Unit
    }
}
