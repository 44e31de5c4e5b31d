package support

import android.content.Context
import android.database.Cursor
import android.net.Uri

object CursorQueries {
    /**
     * Queries uri through the context's resolver; a provider that refuses the query (an unknown
     * column, a missing permission) gives null. The last argument is the caller's mask of the
     * arguments it left at their defaults: selection args and sort order are never passed here.
     */
    @JvmStatic
    fun query(context: Context, uri: Uri, projection: Array<String>?, selection: String?, defaults: Int): Cursor? =
        try {
            context.contentResolver.query(uri, projection, selection, null, null)
        } catch (e: Exception) {
            null
        }
}
