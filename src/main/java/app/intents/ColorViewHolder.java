/*
 * Holds the binding for one option row, looking up the check image and title text by id at
 * construction and throwing if either is absent.
 */
package app.intents;

import app.databinding.ColorPickerItemBinding;
import app.list.ViewHolderBase;
import views.ViewFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.R;

public final class ColorViewHolder extends ViewHolderBase {
    public final ColorPickerItemBinding binding;

    public ColorViewHolder(View view) {
        super(view);
        // viewId tracks the id being looked up so the exception names the first missing one; when
        // the check view is absent, the title is never searched.
        int viewId = R.id.check;
        ImageView imageViewCheckmark = (ImageView) ViewFinder.findChildViewById(R.id.check, view);
        if (imageViewCheckmark != null) {
            viewId = R.id.title;
            HVTextView textViewAccount = (HVTextView) ViewFinder.findChildViewById(R.id.title, view);
            if (textViewAccount != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new ColorPickerItemBinding(imageViewCheckmark, textViewAccount);
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
