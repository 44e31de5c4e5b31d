/*
 * Sets a view's visibility around an animation. An entering animation shows the view when it
 * starts, and an exiting one hides it when it ends, so the view stays visible while either runs.
 */
package app.ui.expand;

import android.animation.AnimatorListenerAdapter;

public final class VisibilityListener extends AnimatorListenerAdapter {

    public final boolean entering;
    public final android.view.View view;

    public VisibilityListener(boolean entering, android.view.View view) {
        this.entering = entering;
        this.view = view;
    }


    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        if (!entering) {
            // INVISIBLE keeps the view's layout space, so siblings do not shift when it hides.
            view.setVisibility(android.view.View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
        if (entering) {
            view.setVisibility(android.view.View.VISIBLE);
        }
    }
}
