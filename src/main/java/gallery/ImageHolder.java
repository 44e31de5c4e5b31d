package gallery;

import android.view.View;

import app.list.ViewHolderBase;

import com.belmerel.emoji.sms.common.widget.SquareImageView;

import viewbindings.SubjectHolder;

/** A picker's image row (item_picker): the row is the square image itself. */
public final class ImageHolder extends ViewHolderBase {
    public final SubjectHolder binding;

    public ImageHolder(View itemView) {
        super(itemView);
        SquareImageView imageView = (SquareImageView) itemView;
        binding = new SubjectHolder(24, imageView, imageView);
    }
}
