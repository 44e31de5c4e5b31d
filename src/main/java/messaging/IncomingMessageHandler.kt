/*
 * Binds to the main looper, so every posted Message is handled on the main thread and its data
 * Bundle is wrapped for the callback.
 */
package messaging

import android.os.Handler
import android.os.Looper
import android.os.Message
import blocking.CallRatingInfo

/** Takes the lookup service's replies on the main thread and hands each one's rating to [callback]. */
class IncomingMessageHandler(private val callback: (Any?) -> Any) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        callback(CallRatingInfo(msg.data))
    }
}
