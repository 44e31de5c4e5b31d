/*
 * Handles an action on a list of conversation IDs in one of two ways, chosen by the kind fixed at
 * construction. Kind 0 opens the activity's blocking dialog for the conversations and clears the
 * selection. Any other kind builds a delete-confirmation dialog from the confirm layout, colors
 * its texts from the activity's theme colors, and gives Accept a ConfirmClickListener holding the
 * conversations and the dialog. actionResId is not read in either branch.
 */
package app.archive

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import app.avatar.ComposeTheme as ThemeInfo

import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity as ConversationsActivity

import dialogs.DialogDismissListener as DismissListener
import dialogbinding.ConfirmDialogBinding as DialogHolder
import app.ui2.DispatchingClickListener as ConfirmClickListener
import com.belmerel.emoji.sms.R

class ArchiveConversationsAction(
        private val activity: ConversationsActivity,
        private val kind: Int
) : (Int, List<Long>) -> Unit {
    override fun invoke(actionResId: Int, conversations: List<Long>) {
        when (kind) {
            0 -> {
                // ConversationsActivity is an alias of ArchiveActivity, so this cast always
                // succeeds.
                val a = activity as ArchiveActivity
                with(a) { blockingDialog.show(a, conversations, true) }
                // The selection is cleared as soon as show returns.
                a.clearSelection()
            }
            else -> {
                val a = activity as ArchiveActivity
                // The count both picks the plural form and fills the message's number, so 3
                // conversations select the form for 3 and print 3.
                val threadCount: Int = conversations.size
                val binding = DialogHolder.bind(LayoutInflater.from(a).inflate(R.layout.dialog_confirm, null))
                val colors = a.colors

                // Only the color passed with txtAccept to o1_2.i0 depends on the font: a theme
                // font named BITMAP uses the avatar accent color, and any other font uses the text
                // color.
                if (ThemeInfo(colors, null).fontName == "BITMAP") {
                    o1_2.i0(
                        colors.getAvatarColor(null).accentColor,
                        binding.txtAccept as HVTextView
                    )
                } else {
                    o1_2.i0(colors.getTextColor(null), binding.txtAccept as HVTextView)

                }

                (binding.txtTitle as HVTextView).setTextColor(colors.getPadding(null))
                (binding.txtMessage as HVTextView).setTextColor(colors.getMargin(null))
                (binding.txtCancel as HVTextView).setTextColor(colors.getMargin(null))

                (binding.txtTitle as HVTextView).text = a.getString(R.string.main_delete_title)
                (binding.txtMessage as HVTextView).text = a.resources.getQuantityString(R.plurals.main_delete_message, threadCount, threadCount)

                // The dialog is created before the click listeners because both Cancel's lambda
                // and ConfirmClickListener hold it.
                val dialog = AlertDialog.Builder(a)
                    .setView(binding.root)
                    .create()

                (binding.txtCancel as HVTextView).setOnClickListener { dialog.dismiss() }
                (binding.txtAccept as HVTextView).setOnClickListener(ConfirmClickListener(a, conversations, dialog, 6))

                // A transparent window background leaves only the layout's own background visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setOnDismissListener(DismissListener(dialog, 2))
                dialog.show()
            }
        }
    }
}
