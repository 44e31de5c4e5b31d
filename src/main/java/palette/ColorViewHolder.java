/*
 * Binds one swatch row: it finds the swatch image inside the row view, wraps the row and image in
 * a BindingDialog, and keeps the palette it was given.
 */
package palette;

import android.view.View;
import android.widget.ImageView;

import app.avatar.AvatarColorPalette;
import app.list.ViewHolderBase;

import com.belmerel.emoji.sms.R;

import dialogs.BindingDialog;

import views.ViewFinder;

/**
 * A swatch of the colour list: its binding (the swatch's image) and the palette (root) that draws
 * the swatches. Fails in the constructor when the image is absent.
 */
public final class ColorViewHolder extends ViewHolderBase {
    public final BindingDialog binding;
    public final AvatarColorPalette root;

    public ColorViewHolder(View view, AvatarColorPalette colors) {
        super(view);
        ImageView chooseColor = (ImageView) ViewFinder.findChildViewById(R.id.img_choose_color, view);
        // Fails at once and names the missing resource id, so a layout without the image never
        // reaches binding with a null view.
        if (chooseColor == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.img_choose_color));
        }
        this.binding = new BindingDialog(view, chooseColor);
        this.root = colors;
    }
}
