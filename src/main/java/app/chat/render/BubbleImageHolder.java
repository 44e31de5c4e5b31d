/*
 * Binds a row whose FrameLayout root must hold a BubbleImageView with id thumbnail and an
 * ImageView with id video; VideoMessageRenderer casts its holders to this type.
 */
package app.chat.render;

import app.list.ViewHolderBase;
import views.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.IE;
import com.belmerel.emoji.sms.common.widget.BubbleImageView;
import com.belmerel.emoji.sms.R;

public final class BubbleImageHolder extends ViewHolderBase {
    public final IE binding;

    public BubbleImageHolder(View view) {
        super(view);
        // i tracks the id being looked up, so the exception names the first missing view:
        // thumbnail, or video when only that one is absent.
        int i = R.id.thumbnail;
        BubbleImageView bubbleImageView = (BubbleImageView) ViewFinder.findChildViewById(R.id.thumbnail, view);
        if (bubbleImageView != null) {
            i = R.id.video;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.video, view);
            if (imageView != null) {
                // The root view is cast to FrameLayout, so any other root type throws
                // ClassCastException.
                this.binding = new IE((FrameLayout) view, bubbleImageView, imageView, 27);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
