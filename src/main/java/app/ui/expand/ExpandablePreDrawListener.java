/*
 * On its first pre-draw after registration, this listener removes itself and, only if behavior.a
 * still equals the state captured at construction, calls behavior.s with the component, the child
 * and the component's d0.b.
 */
package app.ui.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import app.expandable.ExpandableComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View child;
    public final int state;
    public final ExpandableComponent component;

    public ExpandablePreDrawListener(ExpandableBehavior behavior,View child,int state,ExpandableComponent component){
        this.behavior = behavior;
        this.child = child;
        this.state = state;
        this.component = component;
    }


    @Override
    public final boolean onPreDraw(){

        // Removing the listener first makes it run once; without this it would fire again on every
        // later frame.
        child.getViewTreeObserver().removeOnPreDrawListener(this);

        // The component is cast both to View and to FloatingActionButton, so it must be both or
        // this throws ClassCastException.
        if(behavior.a == state)
            behavior.s((View) component, child, ((FloatingActionButton) component)
                            .d0
                            .b, false);

        // Returning false cancels this drawing pass, so the frame is skipped and the next pass
        // draws the updated state.
        return false;
    }
}
