/*
 * Kind 0 turns a numeric id into a Cursor over rows of AndroidContactProvider.contentUri whose _id
 * matches. Any other kind takes such a Cursor, hands it with a TaskFunction to H and closes it
 * afterwards, giving null for a null cursor.
 */
package app.emoji

import android.content.ContentResolver
import android.database.Cursor
import app.data.AndroidContactProvider
import app.dispatch.TaskFunction
import kotlin.jvm.internal.Lambda
import app.functions.OneArgFunction

class ContactQuery(val owner: ConversationUseCase, val kind: Int) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(it: Any?): Any? =
        when(kind) {
            0-> {
                val id = (it as Number).toLong()
                val contentResolver: ContentResolver = owner.context.contentResolver
                contentResolver.query(AndroidContactProvider.contentUri, null, "_id = ?", arrayOf(id.toString()), null)
            }
            else -> {
                (it as Cursor?)?.use { cursor -> com.google.gson.internal.p_2.H(cursor, TaskFunction(5, owner, cursor)) }
            }
        }
}
