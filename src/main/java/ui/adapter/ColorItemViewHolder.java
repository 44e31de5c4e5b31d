/*
 * Binds a color row by looking up four required children in a fixed order and storing them with
 * the root in a SlotBinding; a missing child aborts construction.
 */
package ui.adapter;

import app.list.ViewHolderBase;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import slots.SlotBinding;

import views.ViewFinder;

public final class ColorItemViewHolder extends ViewHolderBase {
    public final SlotBinding binding;

    public ColorItemViewHolder(View rootView) {
        super(rootView);
        // viewId always holds the ID being looked up, so the error below names the first missing
        // child; for example, with img_current_color found but img_edit_color absent, the message
        // names img_edit_color.
        int viewId = R.id.img_current_color;
        ImageView imgCurrentColor = (ImageView) ViewFinder.findChildViewById(R.id.img_current_color, rootView);
        if (imgCurrentColor != null) {
            viewId = R.id.img_edit_color;
            ImageView imgEditColor = (ImageView) ViewFinder.findChildViewById(R.id.img_edit_color, rootView);
            if (imgEditColor != null) {
                viewId = R.id.tv_color_id;
                HVTextView tvColorId = (HVTextView) ViewFinder.findChildViewById(R.id.tv_color_id, rootView);
                if (tvColorId != null) {
                    viewId = R.id.tv_color_title;
                    HVTextView tvColorTitle = (HVTextView) ViewFinder.findChildViewById(R.id.tv_color_title, rootView);
                    if (tvColorTitle != null) {
                        // The root view must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        binding = new SlotBinding((ConstraintLayout) rootView, imgCurrentColor, imgEditColor, tvColorId, tvColorTitle, 0);
                        return;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        // A missing child raises NullPointerException carrying its resource name instead of
        // producing a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
