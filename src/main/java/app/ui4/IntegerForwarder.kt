/*
 * Stores its argument into the receiver setting through set and returns Unit. The receiver must be
 * an IntSetting and the argument a non-null Int, or the casts throw.
 */
package app.ui4

import app.functions.OneArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import app.prefs.PrefValue as IntSetting

class IntegerForwarder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), OneArgFunction {
    override fun invoke(p0: Any?): Any? {
        val value = p0 as Int
        (receiver as IntSetting<Int>).set(value)
        return Unit
    }

}
