/*
 * show builds and shows a new alert dialog with one text field on each call. OK emits a new
 * EmojiItem that uses the trimmed text as both emoji and name, while Cancel or blank input emits
 * nothing. Subscribers of subject receive each item.
 */
package app

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import app.model.EmojiItem
import com.belmerel.emoji.sms.R
import io.reactivex.subjects.PublishSubject

/**
 * My themes' dialog for adding an emoji of one's own (kind 28): the text entered becomes an
 * EmojiItem on subject.
 */
class SubjectHolder(val context: Context, val kind: Int) {

    val subject: PublishSubject<Any> = PublishSubject.create()

    fun show(activity: Activity) {
        val input = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle(R.string.my_theme_add_emoji)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val text = input.text.toString().trim()
                // Whitespace-only input trims to empty, so pressing OK with it just closes the
                // dialog.
                if (text.isNotEmpty()) {
                    subject.onNext(EmojiItem().apply {
                        setContentEmoji(text)
                        setName(text)
                    })
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
