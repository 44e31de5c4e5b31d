/*
 * Binds a chat row that shows an avatar and is framed by left and right guidelines. The
 * constructor looks up nine children in order and passes them, with the root, to a
 * ChatItemBinding. It throws a NullPointerException naming the first child it cannot find, so a
 * holder exists only when the layout has all nine.
 */
package app.fonts;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.AvatarView;
import com.belmerel.emoji.sms.common.widget.ChatView;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import app.list.ViewHolderBase;
import databinding.ChatItemBinding;
import views.ViewFinder;

public final class ChatViewHolder extends ViewHolderBase {
    public final ChatItemBinding binding;

    public ChatViewHolder(View view) {
        super(view);
        // Each step records the ID it is about to look up, and the chain stops at the first null,
        // so at the throw id is exactly the missing view. For example, a layout without
        // guidelineLeft fails with that name after content, contentImage and contentLayout were
        // found.
        int id = R.id.content;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.content, view);
        if (recyclerView != null) {
            id = R.id.contentImage;
            AvatarView avatarView = (AvatarView) ViewFinder.findChildViewById(R.id.contentImage, view);
            if (avatarView != null) {
                id = R.id.contentLayout;
                ChatView chatView = (ChatView) ViewFinder.findChildViewById(R.id.contentLayout, view);
                if (chatView != null) {
                    id = R.id.guidelineLeft;
                    Guideline guidelineLeft = (Guideline) ViewFinder.findChildViewById(R.id.guidelineLeft, view);
                    if (guidelineLeft != null) {
                        id = R.id.guidelineRight;
                        Guideline guidelineRight = (Guideline) ViewFinder.findChildViewById(R.id.guidelineRight, view);
                        if (guidelineRight != null) {
                            id = R.id.ivIcon;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivIcon, view);
                            if (imageView != null) {
                                id = R.id.tvDate;
                                HVTextView dateView = (HVTextView) ViewFinder.findChildViewById(R.id.tvDate, view);
                                if (dateView != null) {
                                    id = R.id.tvMessage;
                                    HVTextView messageView = (HVTextView) ViewFinder.findChildViewById(R.id.tvMessage, view);
                                    if (messageView != null) {
                                        id = R.id.tvName;
                                        HVTextView nameView = (HVTextView) ViewFinder.findChildViewById(R.id.tvName, view);
                                        if (nameView != null) {
                                            // Arguments follow the lookup order with the root
                                            // first; the root must be a ConstraintLayout or this
                                            // cast throws.
                                            this.binding = new ChatItemBinding((ConstraintLayout) view, recyclerView, avatarView, chatView, guidelineLeft, guidelineRight, imageView, dateView, messageView, nameView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
