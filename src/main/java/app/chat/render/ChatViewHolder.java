/*
 * Binds a FrameLayout row holding the ChatView with id txt_sound_mms; AudioMessageRenderer casts
 * its holders to this type.
 */
package app.chat.render;

import app.binding.BindingDialog;
import app.list.ViewHolderBase;
import views.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;

import com.belmerel.emoji.sms.common.widget.ChatView;
import com.belmerel.emoji.sms.R;

public final class ChatViewHolder extends ViewHolderBase {
    public final BindingDialog binding;

    public ChatViewHolder(View view) {
        super(view);
        // Without that child the constructor throws NullPointerException naming the id, so a
        // holder never exists with a null binding.
        ChatView chatView = (ChatView) ViewFinder.findChildViewById(R.id.txt_sound_mms, view);
        if (chatView != null) {
            this.binding = new BindingDialog(28, (FrameLayout) view, chatView);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txt_sound_mms)));
    }
}
