/*
 * Bundles a FrameLayout root with four untyped views whose meaning depends on the caller. The file
 * renderer reads second, third and fourth as name, icon and size. The card renderer reads first to
 * third as label, name and avatar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The view binding of a chat row's media item (a picture with its texts): the root and the four
 * views that the holders look up, in the order that each holder gives them.
 */
public final class MediaItemBinding {
    public final FrameLayout root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    public MediaItemBinding(FrameLayout root, View first, View second, View third, View fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
