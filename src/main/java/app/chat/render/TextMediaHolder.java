package app.chat.render;

import app.binding.MediaItemBinding;
import app.list.ViewHolderBase;
import views.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.common.widget.HVTextView;

/**
 * Same shape as MediaTextHolder, but the four children are looked up and passed in a different
 * order. The binding receives them positionally, so this order matters.
 */
public final class TextMediaHolder extends ViewHolderBase {
    public final MediaItemBinding binding;

    public TextMediaHolder(View view) {
        super(view);
        // i is updated before each lookup, so the exception reports the first id that is missing.
        int i = 2131362339;
        HVTextView hVTextView = (HVTextView) ViewFinder.findChildViewById(2131362339, view);
        if (hVTextView != null) {
            i = 2131362463;
            HVTextView hVTextView2 = (HVTextView) ViewFinder.findChildViewById(2131362463, view);
            if (hVTextView2 != null) {
                i = 2131362910;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362910, view);
                if (imageView != null) {
                    i = 2131362911;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362911, view);
                    if (constraintLayout != null) {
                        this.binding = new MediaItemBinding((FrameLayout) view, hVTextView, hVTextView2, imageView, constraintLayout);
                        return;
                    }
                }
            }
        }
        // Reached from any failed lookup. The message uses the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
