/*
 * Builds the conversation info screen and connects it to a ConversationHost presenter, which the
 * init block creates from the app component. onValueChanged takes each ConversationState and
 * redraws the name, the archive label, the recipient rows and the media thumbnails; when hasError
 * is set, it finishes the activity instead. Taps go back through ConversationBinder and
 * ConversationAction with a numeric kind. The delete confirmation reaches the presenter through
 * dialogClicks.
 */
package app.conversation.actions

import android.os.Bundle
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.intents.IntentLauncher
import app.list.StateStore
import app.list.ToolbarFragment
import app.list.ValueListener
import app.repository.MessageRepositoryImpl
import app.touch.ActionClickListener
import app.ui2.InputDialog
import com.belmerel.emoji.sms.R
import com.google.gson.internal.p_2
import io.reactivex.subjects.PublishSubject
import model.Recipient

/**
 * The conversation info screen (a router's controller): the conversation's name, which a tap
 * renames, its recipients (a tap shows or adds the contact, a long tap copies the address), its
 * notifications, its theme, archive or unarchive, delete after a confirmation, and its pictures
 * and videos (a tap opens the gallery).
 */
class BubbleSettingsView(args: Bundle) : ToolbarFragment(args), ValueListener {

    /**
     * Puts threadId in the Bundle under the same "threadId" key that the property below reads, so
     * both constructors end up with the same value.
     */
    constructor(threadId: Long) : this(Bundle().apply { putLong("threadId", threadId) })

    /**
     * A missing key reads as 0.
     */
    private val threadId: Long = args.getLong("threadId")

    val presenter: ConversationHost
    private var root: View? = null

    /** The confirmation of the delete. */
    @JvmField
    val dialogClicks: PublishSubject<Any> = PublishSubject.create()

    /** The rename dialog, made on first use; the name typed goes to the presenter. */
    val router: Lazy<InputDialog> = lazy {
        // Each !! throws if currentActivity() is null. Because the property is lazy, that call
        // waits until the dialog is first used, so an activity must be present by then.
        InputDialog(currentActivity()!!, currentActivity()!!.getString(R.string.info_name_hint), app.functions.OneArgFunction { name ->
            presenter.rename(name as String)
            // Returns Unit so the lambda fits OneArgFunction's Any? result.
            Unit
        })
    }

    init {
        // The presenter is built here from the providers of the component that p_2.v() returns,
        // not injected. Each get() result is cast to the type the presenter takes.
        val component = p_2.v()
        val context = component.contextProvider.get() as Context
        presenter = ConversationHost(threadId, context, component.intentLauncher.get() as IntentLauncher,
            component.createStorageGateway(), component.messageRepositoryProvider.get() as MessageRepositoryImpl)
    }

    override fun getStateHolder(): StateStore = presenter

    fun currentActivity() = j()

    fun startScreen(intent: Intent) = startActivity(intent)

    /**
     * Keeps the inflated root so onValueChanged can find its views. root stays null until then,
     * and any state that arrives earlier is dropped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.conversation_info_controller, container, false).also { root = it }

    /**
     * Binds the presenter first, then the listeners. Each findViewById uses !!, so the layout must
     * contain every id or this throws.
     */
    override fun onViewCreated(view: View) {
        presenter.bindView(this)
        // With no conversation loaded, or a null name, the rename kind 0 receives an empty string.
        view.findViewById<View>(R.id.info_name)!!.setOnClickListener { ConversationBinder(0, this)(presenter.conversation.value?.name ?: "") }
        view.findViewById<View>(R.id.info_notifications)!!.setOnClickListener { presenter.onConversation(1) }
        view.findViewById<View>(R.id.info_theme)!!.setOnClickListener {
            // Uses only the first recipient's id. With no conversation, or no recipients, the tap
            // does nothing.
            presenter.conversation.value?.recipients?.firstOrNull()?.let { ConversationBinder(5, this)(it.id) }
        }
        view.findViewById<View>(R.id.info_archive)!!.setOnClickListener { presenter.onConversation(2) }
        view.findViewById<View>(R.id.info_delete)!!.setOnClickListener {
            // The positive button goes through ActionClickListener kind 1 with this screen; cancel
            // just dismisses the dialog.
            AlertDialog.Builder(view.context)
                .setMessage(R.string.info_delete_confirm)
                .setPositiveButton(R.string.info_delete, ActionClickListener(1, this))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        // Every emission on dialogClicks runs action kind 3; the emitted value is ignored.
        dialogClicks.subscribe { presenter.onConversation(3) }
        setTitleRes(R.string.hvconversation_info_title)
        showUpButton()
    }

    override fun onValueChanged(value: Any?) {
        val state = value as ConversationState
        // hasError is checked first, so a deleted conversation closes the screen before any view
        // is touched.
        if (state.hasError) {
            j()?.finish()
            return
        }
        val view = root ?: return
        // A blank name falls back to the recipients' display names joined with ", ". For example,
        // two recipients named A and B show "A, B".
        view.findViewById<TextView>(R.id.info_name_summary)!!.text = state.name.ifBlank { state.recipients.joinToString { it.displayName } }
        view.findViewById<TextView>(R.id.info_archive_title)!!.setText(if (state.archived) R.string.info_unarchive else R.string.info_archive)
        showRecipients(view.findViewById(R.id.info_recipients)!!, state.recipients)
        showMedia(view.findViewById(R.id.info_media)!!, state)
    }

    /**
     * Rebuilds the rows from scratch: removeAllViews, then one TextView per recipient, so each
     * state replaces the earlier rows. setPadding takes raw pixels, not dp.
     */
    private fun showRecipients(list: LinearLayout, recipients: List<Recipient>) {
        list.removeAllViews()
        recipients.forEach { recipient ->
            list.addView(TextView(list.context).apply {
                text = recipient.displayName
                setPadding(32, 24, 32, 24)
                // A tap runs action kind 4 with the recipient. A long press runs kind 5 with
                // RECIPIENT_ID applied, and returning true consumes it so no click follows.
                setOnClickListener { ConversationAction(presenter, 4)(recipient) }
                setOnLongClickListener { ConversationAction(presenter, 5)(ConversationPredicate.RECIPIENT_ID.invoke(recipient)); true }
            })
        }
    }

    private fun showMedia(list: LinearLayout, state: ConversationState) {
        list.removeAllViews()
        // 72 dp converted to pixels and truncated: at density 2.75, 72 × 2.75 = 198 px for each
        // side of the square thumbnail.
        val size = (72 * list.resources.displayMetrics.density).toInt()
        // A null media list leaves the strip empty.
        state.media?.forEach { part ->
            list.addView(ImageView(list.context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageURI(part.getUri())
                // A tap hands the part's id and the presenter's launcher to ConversationBinder
                // kind 3.
                setOnClickListener { ConversationBinder(3, presenter.launcher)(part.id) }
            })
        }
    }
}

/** The conversation info controller under the name its actions (ConversationBinder) take. */
typealias BubbleSettingsController = BubbleSettingsView
