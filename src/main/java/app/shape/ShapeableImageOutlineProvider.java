/*
 * Builds a view's outline from a ShapeOutlineDrawable kept on a ShapeableImageView. getOutline
 * does nothing while a0 is null. Otherwise it creates W from a0 once, rounds m into the shared
 * bounds Rect, sizes W to it and lets W fill the outline.
 */
package app.shape;

import app.drawable.ShapeOutlineDrawable;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    /**
     * Reused on every getOutline call, so outline requests allocate no new Rect.
     */
    public final Rect bounds = new Rect();

    public ShapeableImageOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView imageView = this.view;
        if (imageView.a0 == null) {
            return;
        }
        // The outline drawable is created lazily from the current shape model.
        if (imageView.W == null) {
            imageView.W = new ShapeOutlineDrawable(imageView.a0);
        }
        imageView.m.round(bounds);
        imageView.W.setBounds(bounds);
        imageView.W.getOutline(outline);
    }
}
