/*
 * Binds one list item view. The constructor looks up seven required child views by ID and packs
 * them, with the root cast to ConstraintLayout, into the binding field. The lookups run in a fixed
 * order: avatar, contact, info, online, snippet, timestamp, unread. The first one that is missing
 * stops construction with a NullPointerException that names that ID.
 */
package app.main;

import android.support.v4.media.n_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.list.ViewHolderBase;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.GroupAvatarView;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;

public final class GroupItemViewHolder extends ViewHolderBase {

    /**
     * Assigned only when every lookup succeeds; otherwise the constructor throws, so no holder
     * exists with this field unset.
     */
    public final n_2 binding;

    public GroupItemViewHolder(View view) {
        super(view);
        // i always holds the ID currently being looked up, so the error message names the one that
        // failed. If avatar and contact exist but info does not, i is R.id.info when the throw
        // runs.
        int i = R.id.avatar;
        GroupAvatarView groupAvatarView = (GroupAvatarView) ViewFinder.findChildViewById(R.id.avatar, view);
        if (groupAvatarView != null) {
            i = R.id.contact;
            HVTextView hVTextView = (HVTextView) ViewFinder.findChildViewById(R.id.contact, view);
            if (hVTextView != null) {
                i = R.id.info;
                Group group = (Group) ViewFinder.findChildViewById(R.id.info, view);
                if (group != null) {
                    i = R.id.online;
                    View find = ViewFinder.findChildViewById(R.id.online, view);
                    if (find != null) {
                        i = R.id.snippet;
                        HVTextView hVTextView2 = (HVTextView) ViewFinder.findChildViewById(R.id.snippet, view);
                        if (hVTextView2 != null) {
                            i = R.id.timestamp;
                            HVTextView hVTextView3 = (HVTextView) ViewFinder.findChildViewById(R.id.timestamp, view);
                            if (hVTextView3 != null) {
                                i = R.id.unread;
                                HVTextView hVTextView4 = (HVTextView) ViewFinder.findChildViewById(R.id.unread, view);
                                if (hVTextView4 != null) {
                                    // The root view passed in must itself be a ConstraintLayout,
                                    // or this cast throws ClassCastException.
                                    this.binding = new n_2((ConstraintLayout) view, groupAvatarView, hVTextView, group, find, hVTextView2, hVTextView3, hVTextView4, 12);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed nested check; getResourceName turns the numeric ID
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
