/*
 * Makes the binding of the picker's image row once per holder and keeps it for every later bind.
 */
package gallery;

import android.view.View;

import app.list.ViewHolderBase;

import viewbindings.SubjectHolder;

/** The picker's image row (item_picker): the row is the image view. */
public final class ImageHolder extends ViewHolderBase {
    public final SubjectHolder binding;

    public ImageHolder(View itemView) {
        super(itemView);
        // The row view is passed as both view arguments of SubjectHolder, after the numeric kind.
        binding = new SubjectHolder(23, itemView, itemView);
    }
}
