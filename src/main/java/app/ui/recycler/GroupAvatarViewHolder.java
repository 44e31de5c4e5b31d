/*
 * Binds a row layout's six child views (avatars, date, pinned, snippet, title, unread) into one
 * u1_2 holder. The constructor looks each one up in turn and stops at the first that is missing,
 * throwing with that view's resource name.
 */
package app.ui.recycler;

import app.list.ViewHolderBase;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.u1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.common.widget.GroupAvatarView;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;
import com.belmerel.emoji.sms.R;

public final class GroupAvatarViewHolder extends ViewHolderBase {

    public final u1_2 binding;

    public GroupAvatarViewHolder(View view) {
        super(view);
        // idx always holds the ID being looked up, so after a failed lookup it names the first
        // missing view in the exception message.
        int idx = R.id.avatars;
        GroupAvatarView avatar = (GroupAvatarView) ViewFinder.findChildViewById(R.id.avatars, view);
        if(avatar != null) {
            idx = R.id.date;
            HVTextView barrier = (HVTextView) ViewFinder.findChildViewById(R.id.date, view);
            if(barrier != null) {
                idx = R.id.pinned;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.pinned, view);
                if(imageView != null) {
                    idx = R.id.snippet;
                    HVTextView textView = (HVTextView) ViewFinder.findChildViewById(R.id.snippet, view);
                    if(textView != null) {
                        idx = R.id.title;
                        HVTextView toolbar = (HVTextView) ViewFinder.findChildViewById(R.id.title, view);
                        if(toolbar != null) {
                            idx = R.id.unread;
                            ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(R.id.unread, view);
                            if(imageView1 != null) {
                                // This is the only path that assigns binding; every other path
                                // reaches the throw. The root view must also be a
                                // ConstraintLayout, or the cast fails.
                                binding = new u1_2((ConstraintLayout)view, avatar, barrier, imageView, textView, toolbar, imageView1);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // For example, if pinned is absent, idx is R.id.pinned and the message ends with that ID's
        // full resource name.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(idx)));
    }
}
