/*
 * Delegates to the platform's thread lookup after collapsing duplicate recipients into a set.
 */
package app.telephony

import android.content.Context
import android.provider.Telephony

object ThreadIds {
    /** The phone's conversation thread of these recipients, made when there is none yet. */
    @JvmStatic
    fun getOrCreateThreadId(context: Context, recipients: Collection<String>): Long =
        Telephony.Threads.getOrCreateThreadId(context, recipients.toSet())
}
