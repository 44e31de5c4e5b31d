/*
 * Binds a sticker row by looking up five required children in a fixed order (tertiary, img_delete,
 * primary, tv_contact_item, tv_sticker_item) and storing them with the root in a BindingHolder;
 * the first missing child aborts construction with its resource name.
 */
package ui.adapter;

import app.list.ViewHolderBase;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import holders.BindingHolder;

import views.ViewFinder;

public final class StickerItemViewHolder extends ViewHolderBase {
    public final BindingHolder binding;

    public StickerItemViewHolder(View rootView) {
        super(rootView);
        // viewId is updated before each lookup, so if primary is missing the message names primary
        // and not the earlier IDs that were found.
        int viewId = R.id.tertiary;
        ImageView tertiary = (ImageView) ViewFinder.findChildViewById(R.id.tertiary, rootView);
        if (tertiary != null) {
            viewId = R.id.img_delete;
            ImageView secondary = (ImageView) ViewFinder.findChildViewById(R.id.img_delete, rootView);
            if (secondary != null) {
                viewId = R.id.primary;
                ImageView primary = (ImageView) ViewFinder.findChildViewById(R.id.primary, rootView);
                if (primary != null) {
                    viewId = R.id.tv_contact_item;
                    HVTextView tvContactItem = (HVTextView) ViewFinder.findChildViewById(R.id.tv_contact_item, rootView);
                    if (tvContactItem != null) {
                        viewId = R.id.tv_sticker_item;
                        HVTextView tvStickerItem = (HVTextView) ViewFinder.findChildViewById(R.id.tv_sticker_item, rootView);
                        if (tvStickerItem != null) {
                            // Views are passed in lookup order with 22 as the last argument; the
                            // root must be a ConstraintLayout or the cast throws.
                            binding = new BindingHolder((ConstraintLayout) rootView, tertiary, secondary, primary, tvContactItem, tvStickerItem, 22);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
