/*
 * Works like ThreadIds: the platform lookup, with duplicate recipients collapsed into a set first.
 */
package app.threads

import android.content.Context
import android.provider.Telephony

/** The phone's thread of a set of recipients, made when it has none yet. */
object ThreadIdResolver {
    @JvmStatic
    fun getOrCreateThreadId(context: Context, recipients: Collection<String>): Long =
        Telephony.Threads.getOrCreateThreadId(context, recipients.toSet())
}
