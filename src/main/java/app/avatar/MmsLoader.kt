/*
 * Exposes only a Context, which loaders use to reach the phone's content stores.
 */
package app.avatar

import android.content.Context

/** What loads a stored MMS from the phone with a context (DispatchLambda 0). */
interface MmsLoader {
    val context: Context
}
