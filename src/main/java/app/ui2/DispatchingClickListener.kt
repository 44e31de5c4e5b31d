/*
 * Turns one click into one of twelve behaviours chosen by kind. The primary, secondary and
 * tertiary fields hold that behaviour's objects, and each branch casts them to the types it needs.
 * If kind and arguments don't match, the failure is a ClassCastException when the click happens,
 * not when the listener is built. Several branches push a value into an RxJava subject held by a
 * presenter, activity, fragment or holder and then dismiss a dialog. Others toggle list selection
 * or open a screen. The clicked view passed to onClick is never read.
 */
package app.ui2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.support.v4.media.n_2
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.u1_2
import androidx.recyclerview.widget.RecyclerView
import app.avatar.ComposeTheme
import app.colorpicker.ColorPickerFragment
import app.ui.recycler.ContactListPresenter as ConversationListPresenter
import app.ui.recycler.GroupAvatarViewHolder as ConversationViewHolder
import app.conversations.ConversationsDialogPresenter
import app.databinding.BindingHolder
import android.app.Dialog as DismissableDialog
import app.SubjectHolder
import app.presenter2.EmojiListFragment
import model.Recipient as RecipientEntity
import model.Conversation as ConversationEntity
import app.ui3.ChipDeleteCallback
import app.model.EmojiItem
import app.util3.DynamicHolder
import app.rating.RatingDialog
import app.recipients.EmojiAdapter
import app.recipients.RecipientViewHolder
import app.emojipanel.EmojiPanelFragment
import app.ui.recycler.ContactListPresenter
import app.ui.recycler.GroupAvatarViewHolder
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.common.widget.HVEditText
import com.belmerel.emoji.sms.domain.theme.ThemeEntity
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.belmerel.emoji.sms.feature.compose.editing.DetailedChipView
import com.belmerel.emoji.sms.feature.main.MainActivity
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import com.belmerel.emoji.sms.R

class DispatchingClickListener(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // A rating of 0.0 means no star was picked, so a short toast is shown and the dialog
            // stays open. Any other rating is emitted to the dialog's subject first, and then the
            // dialog is dismissed if it is present.
            0 -> {
                val popupBinding = primary as u1_2
                val context = secondary as Activity
                val dialogData = tertiary as RatingDialog
                val rating = (popupBinding.e as RatingBar).rating
                if (rating == 0.0f) {
                    Toast.makeText(context, context.getString(R.string.rate_pick), Toast.LENGTH_SHORT).show()
                } else {
                    (dialogData.subject as Subject<Float>).onNext(rating)
                    (dialogData.dialog as DismissableDialog?)?.dismiss()
                }
            }
            // Looks up the conversation for the holder. A null item makes the click do nothing.
            1 -> {
                val presenter = primary as ConversationListPresenter
                val holder = secondary as ConversationViewHolder
                val itemView = tertiary as View
                val item = presenter.getItem(holder.d()) as ConversationEntity?
                if (item != null) {
                    // If toggleSelection returns true, the row's activated state is set from
                    // isSelected for the same id. If it returns false, the click is reported by
                    // emitting the id on selectionSubject instead.
                    if (presenter.toggleSelection(item.id, false)) {
                        itemView.isActivated = presenter.isSelected(item.id)
                    } else {
                        (presenter.selectionSubject as PublishSubject<Long>).onNext(item.id)
                    }
                }
            }
            // Emits the whole id list before dismissing the dialog, so the value is delivered no
            // matter what dismissing triggers.
            2 -> {
                val presenter = primary as ConversationsDialogPresenter
                val ids = secondary as List<Long>
                val dialog = tertiary as AlertDialog
                presenter.conversationsSubject.onNext(ids)
                dialog.dismiss()
            }
            // Shows a DetailedChipView for the recipient at the holder's index. The chip is added
            // over the recycler's root view with MATCH_PARENT width and WRAP_CONTENT height (-1
            // and -2), coloured from the adapter's ComposeTheme, and faded in over 200 ms.
            3 -> {
                val adapter = primary as EmojiAdapter
                val holder = secondary as RecipientViewHolder
                val chip = tertiary as View
                val position = holder.d()
                val item = adapter.items[position] as RecipientEntity
                val context = chip.context
                val detailedChip = DetailedChipView(context)
                detailedChip.setRecipient(item)
                // If the adapter has no recycler, this non-null ViewGroup cast throws, and no chip
                // is shown.
                val rootView = (adapter.recycler as RecyclerView?)?.rootView as ViewGroup
                val layoutParams = RelativeLayout.LayoutParams(-1, -2)
                layoutParams.topMargin = j_2.F(context, 24)
                layoutParams.setMarginStart(j_2.F(context, 56))
                detailedChip.binding.name.setTextColor((adapter.theme as ComposeTheme).surfaceColor)
                o1_2.i0(
                    (adapter.theme as ComposeTheme).backgroundColor,
                    detailedChip.binding.card
                )
                detailedChip.binding.info.setTextColor((adapter.theme as ComposeTheme).outlineColor)
                detailedChip.binding.delete.imageTintList = ColorStateList.valueOf((adapter.theme as ComposeTheme).surfaceColor)
                rootView.addView(detailedChip, layoutParams)
                val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.duration = 200L
                detailedChip.startAnimation(alphaAnimation)
                detailedChip.visibility = View.VISIBLE
                // A clickable, focused overlay consumes touches itself instead of letting them
                // reach the list beneath it.
                detailedChip.requestFocus()
                detailedChip.isClickable = true
                detailedChip.setOnDeleteListener(
                    ChipDeleteCallback(adapter, item, detailedChip, 1)
                )
            }
            // Uses the same selection toggle as kind 1. When the toggle returns false, this branch
            // opens ComposeActivity with the conversation id as threadId and an explicit null
            // query extra.
            4 -> {
                val presenter = primary as ContactListPresenter
                val holder = secondary as GroupAvatarViewHolder
                val itemView = tertiary as View
                val item = presenter.getItem(holder.d()) as ConversationEntity?
                if (item != null) {
                    if (presenter.toggleSelection(item.id, false)) {
                        itemView.isActivated = presenter.isSelected(item.id)
                    } else {
                        val threadId = item.id
                        val intents = presenter.intents
                        intents.startActivityWithFlags(
                            Intent(intents.context, ComposeActivity::class.java)
                                .putExtra("threadId", threadId)
                                .putExtra("query", null as String?)
                        )
                    }
                }
            }
            // Follows the pattern of kind 2: emit the ids, then dismiss. Here the activity's
            // actionSubject receives them.
            5 -> {
                val activity = primary as MainActivity
                val ids = secondary as List<Long>
                val dialog = tertiary as AlertDialog
                activity.actionSubject.onNext(ids)
                dialog.dismiss()
            }
            // Follows the same emit-then-dismiss pattern, sending the ids to the activity's
            // dataStore.
            6 -> {
                val activity = primary as ArchiveActivity
                val ids = secondary as List<Long>
                val dialog = tertiary as AlertDialog
                activity.dataStore.onNext(ids)
                dialog.dismiss()
            }
            // Acts only when the checkbox is checked, emitting Unit and then dismissing. An
            // unchecked click emits nothing and leaves the dialog open.
            7 -> {
                val bindingHolder = primary as BindingHolder
                val viewHolder = secondary as DynamicHolder
                val dialog = tertiary as DismissableDialog
                if ((bindingHolder.checkBox as CheckBox).isChecked) {
                    (viewHolder.tertiary as Subject<Unit>).onNext(Unit)
                    dialog.dismiss()
                }
            }
            // Emits a favourite EmojiItem only when both the unicode and name texts are non-empty.
            // For example, unicode "x" with an empty name emits nothing. The dialog is dismissed
            // in every case.
            8 -> {
                val popupBinding = primary as n_2
                val subjectRef = secondary as SubjectHolder
                val dialog = tertiary as DismissableDialog
                val unicode = (popupBinding.f as HVEditText).text.toString()
                val name = (popupBinding.e as HVEditText).text.toString()
                if (unicode.isNotEmpty() && name.isNotEmpty()) {
                    val item = EmojiItem()
                    item.setName(name)
                    item.setContentEmoji(unicode)
                    item.setFavourite()
                    (subjectRef.subject as Subject<EmojiItem>).onNext(item)
                }
                dialog.dismiss()
            }
            // Loads the category named by the tertiary string, using the tab view's context.
            9 -> {
                val fragment = primary as EmojiListFragment
                val tab = secondary as View
                val categoryName = tertiary as String
                fragment.loadCategory(tab.context, categoryName)
            }
            // The dialog may be null. In that case only the theme emission happens.
            10 -> {
                val fragment = primary as EmojiPanelFragment
                val theme = secondary as ThemeEntity
                val dialog = tertiary as DismissableDialog?
                fragment.themeSelections.onNext(theme)
                dialog?.dismiss()
            }
            else -> {
                // Every kind not matched above, including negative values, lands here and shows
                // the palette for the given colour string.
                val fragment = primary as ColorPickerFragment
                val swatch = secondary as View
                val color = tertiary as String
                fragment.showPalette(swatch.context, color)
            }
        }
    }
}
