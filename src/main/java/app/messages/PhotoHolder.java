/*
 * Wraps an image row: finds the thumbnail ImageView inside the given view and stores it, with the
 * root as a FrameLayout, in a BindingDialog.
 */
package app.messages;

import app.list.ViewHolderBase;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.BindingDialog;

import views.ViewFinder;
import com.belmerel.emoji.sms.R;

public final class PhotoHolder extends ViewHolderBase
{
    public final BindingDialog binding;

    public PhotoHolder(View view)
    {
        super(view);

        ImageView image = (ImageView) ViewFinder.findChildViewById(R.id.thumbnail, view);
        // A layout without the thumbnail fails at once with the missing resource's name instead of
        // binding null.
        if (image == null)
        {
            String resName = view.getResources().getResourceName(R.id.thumbnail);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        binding = new BindingDialog(29, (FrameLayout) view, image);
    }
}
