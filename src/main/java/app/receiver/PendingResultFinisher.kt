/*
 * Zero-argument function that, when invoked, finishes the given BroadcastReceiver.PendingResult
 * and returns Unit.
 */
package app.receiver

import android.content.BroadcastReceiver
import app.functions.ZeroArgFunction
import kotlin.jvm.internal.q_2

class PendingResultFinisher(
    val result: BroadcastReceiver.PendingResult,
    val caseIndex: Int,
) : q_2<Any>(0), ZeroArgFunction {
    override fun invoke(): Any {
        result.finish()
        return Unit
    }
}
