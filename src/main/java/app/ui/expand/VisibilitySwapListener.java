/*
 * Swaps two views around an animation. An entering animation shows startView and hides endView at
 * the start. An exiting animation hides startView and restores endView at the end. Either way,
 * only one view is left shown once the animation is over.
 */
package app.ui.expand;

import android.animation.AnimatorListenerAdapter;

public final class VisibilitySwapListener extends AnimatorListenerAdapter {

    public final boolean entering;
    public final android.view.View startView;
    public final android.view.View endView;

    public VisibilitySwapListener(boolean entering, android.view.View startView, android.view.View endView) {
        this.entering = entering;
        this.startView = startView;
        this.endView = endView;
    }


    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {

        if(!entering) {
            startView.setVisibility(android.view.View.INVISIBLE);
            // Alpha goes back to 1 because the entering start sets it to 0; skipping this would
            // leave endView visible but transparent.
            endView.setAlpha(1f);
            endView.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {

        if(entering) {
            startView.setVisibility(android.view.View.VISIBLE);
            // Zero alpha together with INVISIBLE means a later fade-in on endView begins from
            // fully clear.
            endView.setAlpha(0f);
            endView.setVisibility(android.view.View.INVISIBLE);
        }
    }
}
