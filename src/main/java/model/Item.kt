/*
 * Declares the single method every attachment kind supplies: the uri of its content, which may be
 * null.
 */
package model

import android.net.Uri

/**
 * An attachment of a message being composed whose content is at a uri (a picture, a video, a
 * recording, a file); app.mapping.ConversationRequest and UriContent are its kinds.
 */
abstract class Item {
    abstract fun getUri(): Uri?
}
