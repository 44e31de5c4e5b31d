/*
 * Wraps cursor-row mapping as a function reference whose owner class follows kind. Kind 0
 * delegates to the ConversationCursorMapper receiver, while kinds 1 and 2 read the current row
 * directly.
 */
package app.emoji

import android.database.Cursor
import app.functions.OneArgFunction
import model.ContactGroup as ContactRecord
import app.sms.query.ContactRecordMapper
import app.sms.query.ContactRow
import app.sms.query.ContactRowMapper
import app.sms.query.ContactSource
import app.sms.query.ConversationCursorMapper
import kotlin.jvm.internal.FunctionReferenceImpl

class CursorMapper(val kind: Int, source: ContactSource) : FunctionReferenceImpl(
    1,
    source,
    when (kind) {
        1 -> ContactRowMapper::class.java
        2 -> ContactRecordMapper::class.java
        else -> ConversationCursorMapper::class.java
    },
    "map",
    "map(Ljava/lang/Object;)Ljava/lang/Object;",
    0
), OneArgFunction {
    override fun invoke(it: Any?): Any? =
            when(kind) {
                // Requires source to be a ConversationCursorMapper, or this cast throws.
                0 -> (receiver as ConversationCursorMapper).map(it as Cursor)
                // Column order is reversed from the other branch: the long comes from column 1 and
                // the string from column 0.
                1-> with(it as Cursor) { ContactRow(this.getLong(1), this.getString(0)) }
                else->
                    with(it as Cursor) { ContactRecord(this.getLong(0), this.getString(1)) }
            }
}
