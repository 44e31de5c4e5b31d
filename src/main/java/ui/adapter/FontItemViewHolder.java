/*
 * Binds a font row by looking up three required children (tertiary, secondary, tv_title) in order
 * and wrapping them with the root in a DynamicHolder; a missing child aborts construction with an
 * exception naming it.
 */
package ui.adapter;

import app.list.ViewHolderBase;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.DynamicHolder;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;

public final class FontItemViewHolder extends ViewHolderBase {
    public final DynamicHolder binding;

    public FontItemViewHolder(View rootView) {
        super(rootView);
        // viewId follows the lookup in progress, so if tertiary and secondary are found but
        // tv_title is not, the message names tv_title.
        int viewId = R.id.tertiary;
        ImageView tertiary = (ImageView) ViewFinder.findChildViewById(R.id.tertiary, rootView);
        if (tertiary != null) {
            viewId = R.id.secondary;
            ImageView secondary = (ImageView) ViewFinder.findChildViewById(R.id.secondary, rootView);
            if (secondary != null) {
                viewId = R.id.tv_title;
                HVTextView extra = (HVTextView) ViewFinder.findChildViewById(R.id.tv_title, rootView);
                if (extra != null) {
                    // The root view must be a ConstraintLayout for this cast to succeed.
                    binding = new DynamicHolder((ConstraintLayout) rootView, tertiary, secondary, extra, 6);
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
