/*
 * Forwards each scroll change in the view tree to BubbleDrawer, passing the view's current
 * on-screen y so that the gradients shift with it.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ScrollOffsetListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BubbleDrawer drawer;

    public ScrollOffsetListener(BubbleDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onScrollChanged() {
        BubbleDrawer owner = this.drawer;
        com.google.gson.internal.p_2.i(owner, "this$0");
        // Skipped while followScroll is false; getLocationOnScreen fills [x, y], and only y is
        // used.
        if (owner.followScroll) {
            int[] location = new int[2];
            View view = owner.view;
            if (view == null) {
                com.google.gson.internal.p_2.R("view");
                throw null;
            }
            view.getLocationOnScreen(location);
            owner.updateGradientOffset(location[1]);
        }
    }
}
