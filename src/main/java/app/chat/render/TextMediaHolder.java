/*
 * Binds a row whose FrameLayout root must contain HVTextViews vcard_label and vcard_name, an
 * ImageView vcard_avatar and a ConstraintLayout vcard_background.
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

public final class TextMediaHolder extends ViewHolderBase {
    public final MediaItemBinding binding;

    public TextMediaHolder(View view) {
        super(view);
        // i always names the view being sought, so if only vcard_background is missing, the
        // exception reports vcard_background after the other three lookups succeed.
        int i = R.id.vcard_label;
        HVTextView hVTextView = (HVTextView) ViewFinder.findChildViewById(R.id.vcard_label, view);
        if (hVTextView != null) {
            i = R.id.vcard_name;
            HVTextView hVTextView2 = (HVTextView) ViewFinder.findChildViewById(R.id.vcard_name, view);
            if (hVTextView2 != null) {
                i = R.id.vcard_avatar;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.vcard_avatar, view);
                if (imageView != null) {
                    i = R.id.vcard_background;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.vcard_background, view);
                    if (constraintLayout != null) {
                        // The binding slots here hold label, name, avatar and background, which
                        // differs in order and type from MediaTextHolder's background, name, image
                        // and size.
                        this.binding = new MediaItemBinding((FrameLayout) view, hVTextView, hVTextView2, imageView, constraintLayout);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
