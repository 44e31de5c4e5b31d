/*
 * Builds a horizontal slide animation for Conductor controller changes. On a push the new view
 * slides in from the right over the old one, which drifts a quarter of its width left. On a pop
 * the old view slides out to the right and the revealed view returns from a quarter width left,
 * all under one decelerating interpolator.
 */
package app.intents;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import app.animators.AnimatorTransition;
import com.bluelinelabs.conductor.ControllerChangeHandler;

import com.google.gson.internal.p_2;

public final class SlideTransition extends AnimatorTransition {
    public SlideTransition() {
        super(250L);
    }

    @Override
    public final ControllerChangeHandler copy() {
        return new SlideTransition();
    }

    @Override
    public final AnimatorSet createAnimator(ViewGroup container, View fromView, View toView, boolean isPush) {
        p_2.i(container, "container");
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        if (isPush) {
            if (fromView != null) {
                // With a width of 1080 the old view moves to -270. Only the end value is given, so
                // it starts from its current offset.
                animatorSet.play(ObjectAnimator.ofFloat(fromView, View.TRANSLATION_X, -fromView.getWidth() / 4.0f));
            }
            if (toView == null) {
                return animatorSet;
            }
            Context context = toView.getContext();
            p_2.h(context, "getContext(...)");
            // The incoming view is raised so it draws above the outgoing one while they overlap.
            float elevation = com.google.android.exoplayer2.ui.j_2.F(context, 8);
            toView.setTranslationZ(elevation);
            animatorSet.play(ObjectAnimator.ofFloat(toView, View.TRANSLATION_X, toView.getWidth(), 0.0f));
        } else {
            if (fromView != null) {
                Context context2 = fromView.getContext();
                p_2.h(context2, "getContext(...)");
                float elevation2 = com.google.android.exoplayer2.ui.j_2.F(context2, 8);
                fromView.setTranslationZ(elevation2);
                animatorSet.play(ObjectAnimator.ofFloat(fromView, View.TRANSLATION_X, fromView.getWidth()));
            }
            if (toView == null) {
                return animatorSet;
            }
            // The start is the outgoing view's current offset minus a quarter of the width, using
            // integer division: width 1081 with offset 0 starts at -270.
            float translationX = fromView != null ? fromView.getTranslationX() : 0.0f;
            animatorSet.play(ObjectAnimator.ofFloat(toView, View.TRANSLATION_X, translationX - (toView.getWidth() / 4), 0.0f));
        }
        return animatorSet;
    }

    @Override
    public final void resetView(View view) {
        p_2.i(view, "from");
        // Clears both offsets so a view reused after the animation is not left shifted or raised.
        view.setTranslationX(0.0f);
        view.setTranslationZ(0.0f);
    }
}
