/*
 * Routes one-argument callbacks from the compose screen by the `kind` fixed at construction. Each
 * kind casts the incoming value to the type it expects and acts on the activity. The kinds attach
 * a media file as a Uri, dismiss the panel, show a command dialog or reset the composer, copy a
 * message body into the input, and insert an emoji at the cursor. The activity is stored as
 * ComposeContract, but every branch casts it to ComposeActivity.
 */
package app.compose

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.functions.OneArgFunction
import model.Message as MessageRecord
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import app.emojiset.AppEmoji as Emoji
import collectionops.CollectionFunctions as ListHelpers
import media.MediaItem
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

/**
 * Represents the lambda which interacts with compose views
 *
 * @param activity the compose screen, used as a [ComposeActivity].
 */
class ComposeActionLambda(private val activity: ComposeContract, private val kind: Int) :
    Lambda<Any?>(1), OneArgFunction {

    /**
     * A value of the wrong type for the kind throws ClassCastException. Kinds 1, 4 and 5 go to
     * onSubmit, and kinds 3 and 6 go to handleCommand, which switch on `kind` again.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val file = (value as MediaItem).path
            val uri = Uri.fromFile(File(file))
            if (uri != null) {
                (activity as ComposeActivity).attachmentSelected.onNext(uri)
            }
            Unit
        }
        1 -> onSubmit(value as Unit)
        2 -> {
            (ListHelpers.firstItem(value as List<*>) as Long?).also { (activity as ComposeActivity).getPanel().dismiss() }
        }
        3 -> handleCommand(value as String?)
        4 -> onSubmit(value as Unit)
        5 -> onSubmit(value as Unit)
        6 -> handleCommand(value as String?)
        7 -> {
            val replyBody =
                (value as MessageRecord).body

            (activity as ComposeActivity).setMessageText(replyBody)
            Unit
        }
        else -> {
            // Any kind above 7 is treated as an emoji pick.
            val symbol = (value as Emoji).unicode
            with(activity as ComposeActivity) {
                val start = mBinding.message.selectionStart
                val end = mBinding.message.selectionEnd
                val textToInsert = symbol + ""
                // A negative selectionStart means there is no cursor, so the symbol is appended.
                // Otherwise min and max order the bounds, so a backward selection (start 5, end 2)
                // replaces characters 2 to 5.
                if (start < 0) {
                    mBinding.message.append(textToInsert)

                } else {
                    mBinding.message.text?.replace(min(start, end), max(start, end), textToInsert)

                }
                // The caret is moved to the end of the whole text, not just past the inserted
                // symbol.
                mBinding.message.requestFocus()
                mBinding.message.text?.let {
                    mBinding.message.setSelection(it.length)
                }
            }
            Unit
        }
    }

    private fun onSubmit(value: Unit) {
        when (kind) {
            1 -> (activity as ComposeActivity).getPanel().dismiss()
            4 -> (activity as ComposeActivity).getPanel().dismiss()
            else -> (activity as ComposeActivity).getPanel().dismiss()
        }
    }

    private fun handleCommand(value: String?) {
        when (kind) {
            3 -> {
                // Kind 3 requires a non-null string, because `!!` throws on null.
                val formatted = value!!
                val alertBuilder = with(activity as ComposeActivity) {
                    AlertDialog.Builder(this)
                        .setTitle(R.string.command_to_matched_contacts)
                        .setMessage(formatted)
                        .setCancelable(true)
                }


                alertBuilder.create().show()
            }
            else -> {
                (activity as ComposeActivity).resetComposer()
                o1_2.g0((activity as ComposeActivity).mBinding.messageList)
            }
        }
    }

}
