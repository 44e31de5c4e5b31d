package ui.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.u1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.ViewHolderBase;

import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;

/**
 * Holds the feature row's six child views. Construction throws if any one is missing.
 */
public final class FeatureViewHolder extends ViewHolderBase {
    public final u1_2 binding;

    public FeatureViewHolder(View root) {
        super(root);
        // i always holds the ID being looked up, so the exception names the first view that was
        // not found.
        int i = 2131361955;
        HVTextView hVTextView = (HVTextView) ViewFinder.findChildViewById(2131361955, root);
        if (hVTextView != null) {
            i = 2131362259;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362259, root);
            if (imageView != null) {
                i = 2131362261;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131362261, root);
                if (imageView2 != null) {
                    i = 2131362262;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131362262, root);
                    if (imageView3 != null) {
                        i = 2131362546;
                        HVTextView hVTextView2 = (HVTextView) ViewFinder.findChildViewById(2131362546, root);
                        if (hVTextView2 != null) {
                            i = 2131362782;
                            HVTextView hVTextView3 = (HVTextView) ViewFinder.findChildViewById(2131362782, root);
                            if (hVTextView3 != null) {
                                // The root view must be a ConstraintLayout, or this cast throws.
                                this.binding = new u1_2((ConstraintLayout) root, hVTextView, imageView, imageView2, imageView3, hVTextView2, hVTextView3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
