/*
 * Checks that a font row contains its txt_font text view and wraps the root and that view in a
 * BindingDialog; if the view is missing, the constructor throws a NullPointerException naming
 * txt_font.
 */
package app.fonts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import app.binding.BindingDialog;
import app.list.ViewHolderBase;
import views.ViewFinder;

public final class FontItemViewHolder extends ViewHolderBase {
    public final BindingDialog binding;

    public FontItemViewHolder(View view) {
        super(view);
        HVTextView fontView = (HVTextView) ViewFinder.findChildViewById(R.id.txt_font, view);
        if (fontView != null) {
            // The root must be a ConstraintLayout or this cast throws.
            this.binding = new BindingDialog(26, (ConstraintLayout) view, fontView);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txt_font)));
    }
}
