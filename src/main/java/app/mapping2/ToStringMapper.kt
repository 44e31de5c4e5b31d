/*
 * Maps a KotlinType argument to its toString text; any other argument fails the cast.
 */
package app.mapping2

import app.functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import types.KotlinType

object ToStringMapper : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(p1: Any?): Any? {
        val type = p1 as KotlinType
        return type.toString()
    }
}
