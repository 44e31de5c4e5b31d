/*
 * Exposes only the context that implementers read contacts through.
 */
package contacts

import android.content.Context

/** What reads the phone's contacts with a context (O_2 6 labels a mobile number by it). */
interface ContactRepository {
    val context: Context
}
