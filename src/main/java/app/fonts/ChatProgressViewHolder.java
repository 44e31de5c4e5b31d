/*
 * Wraps an inflated chat row that shows a progress bar and progress image in a ChatItemBinding,
 * after checking that each required child view is present. The constructor looks up nine children
 * in a fixed order and hands them, with the root, to the binding. The first lookup that returns
 * null ends the search, and the constructor throws a NullPointerException naming that view's
 * resource.
 */
package app.fonts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.ChatView;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import app.list.ViewHolderBase;
import databinding.ChatItemBinding;
import views.ViewFinder;

public final class ChatProgressViewHolder extends ViewHolderBase {

        /**
         * Assigned only on the success path, so any constructed holder has a binding; a single
         * missing view means no holder is made at all.
         */
        public final ChatItemBinding binding;

        public ChatProgressViewHolder(View view) {
            super(view);
            // id is set just before each lookup so that, when a lookup fails, it still holds the
            // ID of the missing view for the message below. For example, if tvDate is absent, the
            // first six lookups succeed, id ends as R.id.tvDate and the exception names tvDate.
            int id = R.id.content;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.content, view);
            if (recyclerView != null) {
                id = R.id.contentLayout;
                ChatView chatView = (ChatView) ViewFinder.findChildViewById(R.id.contentLayout, view);
                if (chatView != null) {
                    id = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, view);
                    if (progressBar != null) {
                        id = R.id.progressImage;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.progressImage, view);
                        if (imageView != null) {
                            id = R.id.guidelineRight;
                            Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.guidelineRight, view);
                            if (guideline != null) {
                                id = R.id.ivIcon;
                                ImageView iconView = (ImageView) ViewFinder.findChildViewById(R.id.ivIcon, view);
                                if (iconView != null) {
                                    id = R.id.tvDate;
                                    HVTextView dateView = (HVTextView) ViewFinder.findChildViewById(R.id.tvDate, view);
                                    if (dateView != null) {
                                        id = R.id.tvMessage;
                                        HVTextView messageView = (HVTextView) ViewFinder.findChildViewById(R.id.tvMessage, view);
                                        if (messageView != null) {
                                            id = R.id.tvName;
                                            HVTextView nameView = (HVTextView) ViewFinder.findChildViewById(R.id.tvName, view);
                                            if (nameView != null) {
                                                // The root view itself must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException even
                                                // though every child was found.
                                                this.binding = new ChatItemBinding((ConstraintLayout) view, recyclerView, chatView, progressBar, imageView, guideline, iconView, dateView, messageView, nameView);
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
            // getResourceName resolves the ID through the view's resources, so the message carries
            // the resource name rather than a raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
