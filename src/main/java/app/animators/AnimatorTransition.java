/*
 * Adapts Conductor's AnimatorChangeHandler to a smaller abstract pair. The duration goes straight
 * to the superclass. getAnimator forwards to createAnimator without the toAddedToContainer flag,
 * and resetFromView forwards to resetView, so a subclass implements only those two methods.
 */
package app.animators;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

/**
 * Conductor's AnimatorChangeHandler under the names its subclasses give its two parts:
 * createAnimator (the change's animation) and resetView (the leaving view put back).
 */
public abstract class AnimatorTransition extends AnimatorChangeHandler {
    public AnimatorTransition(long duration) {
        super(duration);
    }

    public abstract Animator createAnimator(ViewGroup container, View fromView, View toView, boolean isPush);

    public abstract void resetView(View view);

    @Override
    protected Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        return createAnimator(container, from, to, isPush);
    }

    @Override
    protected void resetFromView(View from) {
        resetView(from);
    }
}
