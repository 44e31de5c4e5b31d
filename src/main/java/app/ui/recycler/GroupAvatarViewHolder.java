package app.ui.recycler;

import app.list.ViewHolderBase;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.u1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.common.widget.GroupAvatarView;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;

public final class GroupAvatarViewHolder extends ViewHolderBase {

    public final u1_2 binding;

    /**
     * Six child views are looked up in order, and the first one missing stops the search. idx
     * always holds the id being looked up, so the exception names exactly the missing view.
     */
    public GroupAvatarViewHolder(View view) {
        super(view);
        int idx = 2131361946;
        GroupAvatarView avatar = (GroupAvatarView) ViewFinder.findChildViewById(2131361946, view);
        if(avatar != null) {
            idx = 2131362064;
            HVTextView barrier = (HVTextView) ViewFinder.findChildViewById(2131362064, view);
            if(barrier != null) {
                idx = 2131362536;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362536, view);
                if(imageView != null) {
                    idx = 2131362703;
                    HVTextView textView = (HVTextView) ViewFinder.findChildViewById(2131362703, view);
                    if(textView != null) {
                        idx = 2131362814;
                        HVTextView toolbar = (HVTextView) ViewFinder.findChildViewById(2131362814, view);
                        if(toolbar != null) {
                            idx = 2131362907;
                            ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(2131362907, view);
                            if(imageView1 != null) {
                                // The root view must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                binding = new u1_2((ConstraintLayout)view, avatar, barrier, imageView, textView, toolbar, imageView1);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName throws Resources.NotFoundException if idx is not a known resource id.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(idx)));
    }
}
