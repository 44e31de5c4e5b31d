/*
 * Holds a row view's binding: it finds the ChatView child with ID text, then wraps the root, cast
 * to LinearLayout, together with that ChatView in a BindingDialog.
 */
package app.chat;

import app.list.ViewHolderBase;

import app.binding.BindingDialog;

import android.view.View;
import android.widget.LinearLayout;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.ChatView;

import views.ViewFinder;

public final class ChatViewHolder extends ViewHolderBase {
    public final BindingDialog binding;

    public ChatViewHolder(View view) {
        super(view);
        ChatView chatView = (ChatView) ViewFinder.findChildViewById(R.id.text, view);
        if (chatView != null) {
            this.binding = new BindingDialog(27, (LinearLayout) view, chatView);
            return;
        }
        // No holder is ever built without the child; the exception message carries the missing
        // ID's resource name.
        String resourceName = view.getResources().getResourceName(R.id.text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
