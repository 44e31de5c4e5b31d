/*
 * An attachment item that always returns the uri it was built with.
 */
package app.mapping

import android.net.Uri
import model.Item

/** An attachment at a uri that another app shared with the composer. */
class UriContent(private val uri: Uri) : Item() {
    override fun getUri(): Uri = uri
}
