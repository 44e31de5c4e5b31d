package app.dsl

import com.google.gson.internal.p_2
import app.dsl.m_2
import app.dsl.t_2
import ga.l_2
import kotlin.jvm.internal.Lambda

// Two merged lambdas; index picks the body that invoke runs
class SpliteratorTypeMapper(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    @JvmField
    val components: l_2 = l_2.d

    override fun invoke(p1: Any?): Any? {
        when (index) {
            // p1 must be a t_2 here and a String otherwise; a wrong type throws
            // ClassCastException.
            0 -> {
                val builder = p1 as t_2
                builder.b(p_2.O("Spliterator", "java/util/"), m_2.b, m_2.b)
                return Unit
            }
            else -> {
                // For example "java/util/List" becomes "Ljava/util/List;", while "I" is returned
                // unchanged.
                val type = p1 as String
                // Names longer than one character are wrapped in the class descriptor form
                return if (type.length > 1) "L$type;" else type
            }
        }
    }
}
