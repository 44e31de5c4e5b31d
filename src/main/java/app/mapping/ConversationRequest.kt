/*
 * An attachment whose uri is the given uri when one is set, otherwise the keyboard content's uri,
 * and null when neither is given.
 */
package app.mapping

import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat
import model.Item

/**
 * An attachment picked from the gallery or the camera (uri), or a file (isFile), or content that
 * the keyboard committed (inputContent).
 */
class ConversationRequest(
    private val uri: Uri? = null,
    val isFile: Boolean = false,
    val inputContent: InputContentInfoCompat? = null
) : Item() {
    override fun getUri(): Uri? = uri ?: inputContent?.contentUri
}
