/*
 * One Runnable type that does one of two BubbleDrawer jobs, chosen by kind. Kind 0 invalidates the
 * view; any other kind re-reads the view's screen position and applies it through
 * updateGradientOffset. BubbleDrawer keeps a kind-0 instance for redraws and posts a kind-1
 * instance from setupGradients.
 */
package app.ui2;

import android.view.View;

public final class ViewRunnable implements java.lang.Runnable {
    public final int kind;
    public final BubbleDrawer owner;

    public ViewRunnable(BubbleDrawer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // No layout work happens here; this is only the redraw step.
            case 0: {
                BubbleDrawer drawer = this.owner;
                com.google.gson.internal.p_2.i(drawer, "this$0");
                View view = drawer.view;
                if (view == null) {
                    com.google.gson.internal.p_2.R("view");
                    throw null;
                }
                view.invalidate();
                break;
            }
            default: {
                BubbleDrawer drawer2 = this.owner;
                com.google.gson.internal.p_2.i(drawer2, "this$0");
                // With followScroll off, nothing happens. With it on, updateGradientOffset also
                // runs the drawer's kind-0 runnable, so this path redraws too.
                if (drawer2.followScroll) {
                    int[] location = new int[2];
                    View view2 = drawer2.view;
                    if (view2 == null) {
                        com.google.gson.internal.p_2.R("view");
                        throw null;
                    }
                    view2.getLocationOnScreen(location);
                    drawer2.updateGradientOffset(location[1]);
                    break;
                }
            }
        }
    }
}
