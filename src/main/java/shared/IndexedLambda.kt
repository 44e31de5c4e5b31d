/*
 * A zero-argument function that, when invoked, asks the platform's Telephony for the thread id of
 * the address held in value, using the owner composer's context.
 */
package shared

import android.provider.Telephony
import app.compose.ComposeViewModel
import app.functions.ZeroArgFunction

/**
 * A deferred call of the composer, chosen by kind; kind 9 (the one its callers use) finds or makes
 * the phone's thread of one address and gives its id.
 */
class IndexedLambda(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val value: Any?) : ZeroArgFunction {
    /**
     * Every kind takes this branch; owner must be a ComposeViewModel and value a String, or the
     * casts throw.
     */
    override fun invoke(): Any? = when (kind) {
        else -> Telephony.Threads.getOrCreateThreadId((owner as ComposeViewModel).context, value as String)
    }
}
