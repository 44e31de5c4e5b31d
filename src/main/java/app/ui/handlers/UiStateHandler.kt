/*
 * Packs many unrelated single-argument callbacks into one class: caseId picks the branch in
 * invoke, and target supplies the activity, fragment, presenter, contact or state value fixed when
 * the callback was built. Some branches return a new state copied from the argument (MainState,
 * ArchiveState, SettingsState, LazyProviderD), others act on views or presenters and return Unit.
 * Theme, flag and MainState cases go through applyTheme, applyFlag and reduceMainState, which
 * switch on the same caseId, so a case number must match between invoke and the helper it reaches.
 * An argument or target of the wrong type fails at its cast with a ClassCastException.
 */
package app.ui.handlers

import about.AboutPresenter
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.archive.ArchivePresenter
import app.archive.ArchiveState
import app.archive.ArchivedPage
import app.archive.copy
import binding.BindingHolder
import com.belmerel.emoji.sms.common.widget.BubbleChatView
import com.belmerel.emoji.sms.common.widget.HVEditText
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.common.widget.PreferenceView
import com.belmerel.emoji.sms.common.widget.loopviewpager.LoopViewPager
import com.belmerel.emoji.sms.feature.conversationinfo.ConversationInfoActivity
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity
import com.belmerel.emoji.sms.feature.premium.PremiumActivity
import com.belmerel.emoji.sms.feature.qkreply.HVReplyActivity
import com.belmerel.emoji.sms.feature.scheduled.ScheduledActivity
import com.belmerel.emoji.sms.feature.settings.about.AboutActivity
import com.belmerel.emoji.sms.feature.settings.bubble.BubbleActivity
import com.belmerel.emoji.sms.feature.settings.font.FontActivity
import com.belmerel.emoji.sms.feature.settings.general.SettingGeneralActivity
import com.belmerel.emoji.sms.feature.settings.swipe.SwipeActionActivity
import com.belmerel.emoji.sms.feature.store.detail.sticker.DetailStickerActivity
import com.rd.PageIndicatorView
import common.FlagAction
import common.SettingsHolder
import compose.ComposeGroup
import conversations.ConversationsFragment
import app.ui4.FontController
import kotlin.jvm.internal.Ref
import app.main.ArchivedState
import app.main.InboxState
import app.main.MainState
import app.main.copy
import model.Contact
import model.Conversation
import app.ui.recycler.SwipeIconDecoration
import app.messages.ScheduledMessageAdapter
import settings.SettingsState
import app.store.StoreAdapterCallback
import app.store.StoreFragment
import app.store.StorePageChangeListener
import app.store.StorePresenter
import storebanner.BannerAdapter
import app.ui5.ActionHandler as ActionHolder
import app.ui5.Direction as ActionType
import sync.SyncState
import sync.SyncStatus
import theme.Theme
import theme.ThemeUtils
import app.util.SharedUtils
import com.belmerel.emoji.sms.R

/**
 * Single-argument callback whose behaviour is selected by [caseId];
 * [target] holds the object the callback was created with.
 */
class UiStateHandler(val caseId: Int, val target: Any?) : (Any?) -> Any?, app.functions.OneArgFunction {

    /**
     * Reached from invoke only for cases 4 to 6: case 4 copies target in as the sync status, case
     * 5 as an inbox page, and case 6, through the else branch, as an archived page.
     */
    fun reduceMainState(state: MainState): MainState {
        val target = this.target
        return when (caseId) {
            4 -> state.copy(syncing = target as SyncStatus)
            5 -> state.copy(page = target as InboxState)
            else -> state.copy(page = target as ArchivedState)
        }
    }

    /**
     * Reached from invoke for cases 1, 3, 11, 16, 18, 19, 22, 23 and 28; case 28 has no branch of
     * its own and lands in the else branch, so its target must be a DetailStickerActivity. Except
     * for case 3, which only recolours the decoration's paint with the primary colour, each branch
     * sets light status-bar icons for a non-dark theme before calling apply().
     */
    fun applyTheme(theme: Theme) {
        val target = this.target
        when (caseId) {
            1 -> {
                val statusBar = ThemeUtils.statusBarStyle(target as ConversationInfoActivity)
                statusBar.lightIcons = !theme.isDark()
                statusBar.apply()
            }
            3 -> (target as SwipeIconDecoration).paint.setColor(theme.primaryColor())
            11 -> {
                val statusBar = ThemeUtils.statusBarStyle(target as NotificationPrefsActivity)
                statusBar.lightIcons = !theme.isDark()
                statusBar.apply()
            }
            16 -> {
                val statusBar = ThemeUtils.statusBarStyle(target as AboutActivity)
                statusBar.lightIcons = !theme.isDark()
                statusBar.apply()
            }
            18 -> {
                val activity = target as BubbleActivity
                val statusBar = ThemeUtils.statusBarStyle(activity)
                statusBar.lightIcons = !theme.isDark()
                statusBar.apply()
                val txtSave = activity.mBinding.i as HVTextView
                com.google.android.gms.internal.measurement.o1_2.i0(theme.primaryColor(), txtSave)
                (activity.mBinding.i as HVTextView).setTextColor(theme.textOnPrimary())
            }
            19 -> {
                val activity = target as FontActivity
                val statusBar = ThemeUtils.statusBarStyle(activity)
                statusBar.lightIcons = !theme.isDark()
                statusBar.apply()
                // Unlike cases 18 and 22, the text colour here comes from textOnAccent rather than
                // textOnPrimary.
                val txtSave = activity.mBinding.i as HVTextView
                com.google.android.gms.internal.measurement.o1_2.i0(theme.primaryColor(), txtSave)
                (activity.mBinding.i as HVTextView).setTextColor(theme.textOnAccent())
            }
            22 -> {
                val activity = target as SettingGeneralActivity
                val statusBar = ThemeUtils.statusBarStyle(activity)
                statusBar.lightIcons = !theme.isDark()
                statusBar.apply()
                // Only this branch also writes the window's status-bar and navigation-bar colours
                // straight from the theme.
                activity.window.statusBarColor = theme.statusBarColor.value
                activity.window.navigationBarColor = theme.navigationBarColor()
                val txtSave = activity.mBinding.i as HVTextView
                com.google.android.gms.internal.measurement.o1_2.i0(theme.primaryColor(), txtSave)
                (activity.mBinding.i as HVTextView).setTextColor(theme.textOnPrimary())
            }
            23 -> {
                val statusBar = ThemeUtils.statusBarStyle(target as SwipeActionActivity)
                statusBar.lightIcons = !theme.isDark()
                statusBar.apply()
            }
            else -> {
                val activity = target as DetailStickerActivity
                val statusBar = ThemeUtils.statusBarStyle(activity)
                statusBar.lightIcons = !theme.isDark()
                statusBar.apply()
                (activity.mBinding.m as HVTextView).setTextColor(theme.textOnPrimary())
                val viewAds = activity.mBinding.s as View
                com.google.android.gms.internal.measurement.o1_2.i0(theme.primaryColor(), viewAds)
                // Bitmap backgrounds tint the progress with the primary colour, others with the accent
                (activity.mBinding.n as ProgressBar).progressTintList = ColorStateList.valueOf(
                    if (theme.backgroundType() == "BITMAP") theme.primaryColor() else theme.accentColor()
                )
            }
        }
    }

    /**
     * Case 8 sends the flag to the archive presenter as FlagAction code 5; case 26, through the
     * else branch, sends it to the store presenter with code 18.
     */
    fun applyFlag(flag: Boolean) {
        val target = this.target
        when (caseId) {
            8 -> (target as ArchivePresenter).newState(FlagAction(flag, 5))
            else -> (target as StorePresenter).dispatch(FlagAction(flag, 18))
        }
    }

    /**
     * Any caseId not listed below, including values above 28, takes the final branch and copies
     * the captured SyncState into a SettingsState.
     */
    override fun invoke(p0: Any?): Any? {
        val target = this.target
        return when (caseId) {
            // Unlike StateMappers.resetState, which clears the contact, this copies in the
            // captured contact, which may itself be null.
            0 -> (p0 as LazyProviderD).copy(contact = target as Contact?)
            1 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            2 -> {
                val conversation = p0 as Conversation
                val ids = com.google.android.exoplayer2.ui.j_2.s0(conversation.`realmGet$id`())
                // The dialog is asked for the opposite of the current state, so an unblocked
                // conversation is shown with block = true. The fragment must be attached, since
                // activity!! throws otherwise.
                val block = !conversation.blocked
                val fragment = target as ConversationsFragment
                fragment.blockingDialog.show(fragment.activity!!, ids, block)
                Unit
            }
            3 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            // Cases 4 to 6 all delegate to reduceMainState, which picks the field to replace from
            // the same caseId.
            4 -> reduceMainState(p0 as MainState)
            5 -> reduceMainState(p0 as MainState)
            6 -> reduceMainState(p0 as MainState)
            7 -> {
                // Builds a map from each contact's address to its lookup key. associateBy keeps
                // the last contact for a repeated address, so contacts A and B that both resolve
                // to address X give {X: B's lookupKey}. key.element is overwritten per contact and
                // ends holding the address of the last one visited. A contact without a default
                // number needs at least one entry in numbers.
                val group = (p0 as Pair<*, *>).first as ComposeGroup
                val key = target as Ref.ObjectRef<String?>
                val contacts = com.google.android.exoplayer2.ui.j_2.s0(group.contact) as Iterable<Contact>
                HashMap(contacts.associateBy({ contact ->
                    // Fall back to the first number when there is no usable default number
                    val address = contact.defaultNumber()?.address ?: contact.numbers[0]!!.address
                    key.element = address
                    address
                }, { contact -> contact.lookupKey }))
            }
            8 -> {
                applyFlag(p0 as Boolean)
                Unit
            }
            9 -> {
                (target as ArchiveActivity).refreshList()
                Unit
            }
            10 -> (p0 as ArchiveState).copy(page = target as ArchivedPage)
            11 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            12 -> {
                // The argument is ignored; the toast shows whatever value arrives.
                SharedUtils.showToast(target as PremiumActivity, "Cannot retrieve store information")
                Unit
            }
            13 -> {
                val text = p0 as String
                val activity = target as HVReplyActivity
                (activity.mBinding.message as HVEditText).setText(text)
                Unit
            }
            14 -> {
                // Looks the address up in the adapter's contact map and returns the contact's name
                // when present and not blank, otherwise the address itself; an address with no
                // entry comes back unchanged.
                val address = p0 as String?
                val contact = (target as ScheduledMessageAdapter).contacts[address] as Contact?
                contact?.`realmGet$name`()?.takeIf { !it.isBlank() } ?: address!!
            }
            15 -> {
                val activity = target as ScheduledActivity
                activity.dialog.o(activity, false)
                Unit
            }
            16 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            17 -> {
                val presenter = target as AboutPresenter
                // Ids other than the four listed do nothing. Failures to launch the VIEW intents
                // are printed and swallowed, while contactSupport is called without a guard.
                when ((p0 as PreferenceView).id) {
                    R.id.about_developer -> {
                        try {
                            presenter.navigator.startActivityWithFlags(Intent("android.intent.action.VIEW", Uri.parse("")))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    R.id.about_source -> {
                        try {
                            presenter.navigator.startActivityWithFlags(Intent("android.intent.action.VIEW", Uri.parse("")))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    R.id.about_contact -> presenter.navigator.contactSupport()
                    R.id.about_license -> {
                        try {
                            presenter.navigator.startActivityWithFlags(Intent("android.intent.action.VIEW", Uri.parse("")))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                Unit
            }
            18 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            19 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            20 -> {
                val typeface = p0 as Typeface?
                if (typeface != null) {
                    val controller = target as FontController
                    (controller.binding!!.c as BubbleChatView).setTypefaceView(typeface)
                    (controller.binding!!.f as HVTextView).setTypeface(typeface)
                }
                Unit
            }
            21 -> {
                val index = p0 as Int
                val holder = target as SettingsHolder
                // Index 0 stores preference value 0 and every other index stores 2, while the
                // summary takes the label at the same index; index 1, for example, stores 2 and
                // labels[1]. An index past the array's end throws only after the preference is
                // already written.
                holder.prefs.notificationPreviews().set(if (index == 0) 0 else 2)
                val labels = (holder.context as Context).resources.getStringArray(R.array.notification_previews)
                holder.prefs.previewsSummary.set(labels[index])
                Unit
            }
            22 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            23 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            24 -> {
                val action = p0 as ActionType
                // Ordinal 0 reads swipeRight and ordinal 1 reads swipeLeft; any other ordinal
                // throws NoWhenBranchMatchedException. The preference's current value is returned
                // as a nullable Int.
                val pref = when (action.ordinal) {
                    0 -> (target as ActionHolder).prefs.swipeRight
                    1 -> (target as ActionHolder).prefs.swipeLeft
                    else -> throw NoWhenBranchMatchedException()
                }
                pref.get() as Int?
            }
            25 -> {
                // When the flag is false, the store group and the disconnect layout go to n0 with
                // false and true respectively; the progress bar goes to n0 with false for either
                // flag value.
                if (!(p0 as Boolean)) {
                    val fragment = target as StoreFragment
                    val viewGroupStore = fragment.binding!!.viewGroupStore as CoordinatorLayout
                    com.google.android.gms.internal.measurement.o1_2.n0(viewGroupStore, false)
                    val linearDisconnect =
                        (fragment.binding!!.connectionLayout as BindingHolder).linearDisconnect as LinearLayout
                    com.google.android.gms.internal.measurement.o1_2.n0(linearDisconnect, true)
                }
                val progressBar = (target as StoreFragment).binding!!.progressBar as ProgressBar
                com.google.android.gms.internal.measurement.o1_2.n0(progressBar, false)
                Unit
            }
            26 -> {
                applyFlag(p0 as Boolean)
                Unit
            }
            27 -> {
                val list = p0 as ArrayList<*>?
                if (list != null) {
                    val fragment = target as StoreFragment
                    (fragment.binding!!.pageIndicator as PageIndicatorView).setSelectedColor(fragment.preferences.accentColor(null))
                    (fragment.binding!!.pageIndicator as PageIndicatorView).setUnselectedColor(fragment.preferences.secondaryColor(null))
                    val callback = StoreAdapterCallback(fragment)
                    val adapter = BannerAdapter()
                    adapter.items = list
                    adapter.callback = callback
                    fragment.bannerAdapter = adapter
                    (fragment.binding!!.viewPager as LoopViewPager).setAdapter(fragment.bannerAdapter)
                    (fragment.binding!!.viewPager as LoopViewPager).setLooperPic(true)
                    (fragment.binding!!.pageIndicator as PageIndicatorView).setCount(list.size)
                    (fragment.binding!!.viewPager as LoopViewPager).addOnPageChangeListener(StorePageChangeListener(fragment, 0))
                }
                Unit
            }
            // Routed to applyTheme's else branch, which expects a DetailStickerActivity target.
            28 -> {
                applyTheme(p0 as Theme)
                Unit
            }
            else -> (p0 as SettingsState).copy(syncing = target as SyncState)
        }
    }
}
