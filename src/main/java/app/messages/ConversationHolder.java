/*
 * Binds a conversation list row by looking up its five required child views and bundling them with
 * the root into a BindingHolder. The lookups run in a fixed order and stop at the first missing
 * view, whose id is kept so the thrown error can name it.
 */
package app.messages;

import app.list.ViewHolderBase;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.common.widget.GroupAvatarView;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;

import holders.BindingHolder;
import com.belmerel.emoji.sms.R;

public final class ConversationHolder extends ViewHolderBase
{
    public final BindingHolder binding;

    public ConversationHolder(View view)
    {
        super(view);

        // id is reassigned before each lookup so that, on failure, it still holds the id of the
        // view that was not found.
        int id;
        RecyclerView conversationRv;
        id = R.id.attachments;
        conversationRv = (RecyclerView) ViewFinder.findChildViewById(id, view);
        if (conversationRv != null)
        {
            id = R.id.avatars;
            GroupAvatarView groupAvatar = (GroupAvatarView) ViewFinder.findChildViewById(id, view);
            if (groupAvatar != null)
            {
                id = R.id.body;
                HVTextView textView = (HVTextView) ViewFinder.findChildViewById(id, view);
                if (textView != null)
                {
                    id = R.id.date;
                    HVTextView date = (HVTextView) ViewFinder.findChildViewById(id, view);
                    if (date != null)
                    {
                        id = R.id.recipients;
                        HVTextView tvConversation = (HVTextView) ViewFinder.findChildViewById(id, view);
                        if (tvConversation != null)
                        {
                            // The root view must be a ConstraintLayout or the cast throws; the
                            // binding is set only on this path, where every view was found, and
                            // the method then returns before the failure code.
                            binding = new BindingHolder(
                                    (ConstraintLayout) view,
                                    conversationRv,
                                    groupAvatar,
                                    textView,
                                    date,
                                    tvConversation,
                                    25
                            );
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; e.g. if the body view is missing, id is R.id.body
        // and the message ends with that resource's full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
