/*
 * Pairs a Context with a content Uri to query through it.
 */
package provider

import android.content.Context
import android.net.Uri

/** A content address to query with a context (O_2 5 probes it for the "sub_id" column). */
interface ContentQuery {
    val context: Context
    val uri: Uri
}
