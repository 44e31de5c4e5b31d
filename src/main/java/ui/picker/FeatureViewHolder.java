/*
 * Looks up the six child views of a premium-feature row and bundles them, with the root as a
 * ConstraintLayout, into one binding. It fails at construction if any view is missing.
 */
package ui.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.u1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.ViewHolderBase;

import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;
import com.belmerel.emoji.sms.R;

public final class FeatureViewHolder extends ViewHolderBase {
    public final u1_2 binding;

    public FeatureViewHolder(View root) {
        super(root);
        // i always holds the id of the view being looked up. When a lookup returns null, i still
        // names that view and the nested ifs skip to the throw below.
        int i = R.id.basic_label;
        HVTextView hVTextView = (HVTextView) ViewFinder.findChildViewById(R.id.basic_label, root);
        if (hVTextView != null) {
            i = R.id.img_feature;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.img_feature, root);
            if (imageView != null) {
                i = R.id.img_basic;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.img_basic, root);
                if (imageView2 != null) {
                    i = R.id.img_premium;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.img_premium, root);
                    if (imageView3 != null) {
                        i = R.id.premium_label;
                        HVTextView hVTextView2 = (HVTextView) ViewFinder.findChildViewById(R.id.premium_label, root);
                        if (hVTextView2 != null) {
                            i = R.id.txt_feature;
                            HVTextView hVTextView3 = (HVTextView) ViewFinder.findChildViewById(R.id.txt_feature, root);
                            if (hVTextView3 != null) {
                                this.binding = new u1_2((ConstraintLayout) root, hVTextView, imageView, imageView2, imageView3, hVTextView2, hVTextView3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reaching this line means one lookup failed. The message gives that view's resource name,
        // for example the txt_feature entry when only the last lookup fails.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
