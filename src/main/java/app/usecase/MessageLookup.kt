/*
 * Declares a single read-only context that implementers must supply.
 */
package app.usecase

import android.content.Context

/** What reads a stored message's MMS parts from the phone with a context (DispatchLambda 4 and 5). */
interface MessageLookup {
    val context: Context
}
