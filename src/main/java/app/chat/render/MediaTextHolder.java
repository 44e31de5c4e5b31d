/*
 * Binds a row whose FrameLayout root must contain a ConstraintLayout file_background, HVTextViews
 * file_name and file_size, and an ImageView img_feature, gathered into one MediaItemBinding.
 */
package app.chat.render;

import app.binding.MediaItemBinding;
import app.list.ViewHolderBase;
import views.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.R;

public final class MediaTextHolder extends ViewHolderBase {
    public final MediaItemBinding binding;

    public MediaTextHolder(View view) {
        super(view);
        // Lookups run in a fixed order, with i updated before each one. Example: if
        // file_background and file_name exist but img_feature does not, i holds img_feature and
        // the exception names it.
        int i = R.id.file_background;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.file_background, view);
        if (constraintLayout != null) {
            i = R.id.file_name;
            HVTextView hVTextView = (HVTextView) ViewFinder.findChildViewById(R.id.file_name, view);
            if (hVTextView != null) {
                i = R.id.img_feature;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.img_feature, view);
                if (imageView != null) {
                    i = R.id.file_size;
                    HVTextView hVTextView2 = (HVTextView) ViewFinder.findChildViewById(R.id.file_size, view);
                    if (hVTextView2 != null) {
                        // Argument order here is background, name, image, size. TextMediaHolder
                        // fills the same binding type as label, name, avatar, background, so code
                        // reading the binding must know which holder built it.
                        this.binding = new MediaItemBinding((FrameLayout) view, constraintLayout, hVTextView, imageView, hVTextView2);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
