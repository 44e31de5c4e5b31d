/*
 * Feeds the conversation list widget. onDataSetChanged reloads the conversations that have a last
 * message into an in-memory list, and the count, the rows and the ids are all read from that list.
 */
package widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.emoji.ConversationUseCase
import com.belmerel.emoji.sms.R
import com.google.gson.internal.p_2
import io.realm.Realm
import model.Conversation

/** The rows of the conversations widget: each conversation's title and last message, newest first. */
class WidgetRemoteViewsFactory(val intent: Intent) : RemoteViewsService.RemoteViewsFactory {

    private val context: Context = p_2.v().contextProvider.get()

    private var conversations: List<Conversation> = emptyList()

    override fun onCreate() = Unit

    override fun onDataSetChanged() {
        // copyFromRealm detaches each conversation, so its fields stay readable after use closes
        // the realm at the end of the block.
        conversations = Realm.getDefaultInstance().use { realm ->
            ConversationUseCase(context).getConversations().filter { it.lastMessage != null }.map { realm.copyFromRealm(it) }
        }
    }

    override fun onDestroy() = Unit

    override fun getCount(): Int = conversations.size

    override fun getViewAt(position: Int): RemoteViews {
        val conversation = conversations[position]
        val views = RemoteViews(context.packageName, R.layout.widget_list_item)
        views.setTextViewText(R.id.widget_name, conversation.title)
        views.setTextViewText(R.id.widget_snippet, conversation.lastMessage?.body ?: "")
        // A fill-in intent, so a click fires only through the list's pending-intent template,
        // which receives this threadId extra.
        views.setOnClickFillInIntent(R.id.widget_item, Intent().putExtra("threadId", conversation.id))
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Ids are conversation ids, which backs hasStableIds so the host keeps row identity across
     * reloads.
     */
    override fun getItemId(position: Int): Long = conversations[position].id

    override fun hasStableIds(): Boolean = true
}
