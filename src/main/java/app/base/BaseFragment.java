/*
 * Adapts a Conductor Controller into a screen base with an AndroidX lifecycle. The final
 * three-argument onCreateView builds the view, then wires it. A private listener, added in each
 * constructor, drives the LifecycleRegistry from Conductor's view callbacks. Because a destroyed
 * registry cannot be reused, a fresh one replaces it before each new view, and observers must
 * register again for every view.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bluelinelabs.conductor.Controller;

/**
 * The base of the screens that a router shows (a Conductor controller). A screen builds its view
 * in onCreateView(inflater, container) and wires it in onViewCreated(view). Its lifecycle, which
 * the screens' subscriptions are scoped to, is created with each view, started while the view is
 * attached, and destroyed with the view.
 */
public abstract class BaseFragment extends Controller implements LifecycleOwner {
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    /** The kind of toolbar the screen asks for (the emoji panel sets 2); no screen reads it yet. */
    public int toolbarType;

    protected BaseFragment() {
        // Both constructors add the listener, so the lifecycle follows the view whichever
        // constructor creates the screen.
        addLifecycleListener(new ViewLifecycle());
    }

    protected BaseFragment(Bundle args) {
        super(args);
        addLifecycleListener(new ViewLifecycle());
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public void onViewCreated(View view) {
    }

    /**
     * Final so that build-then-wire always runs in this order: subclasses override the
     * two-argument form, and onViewCreated sees the view before it is returned for attaching.
     */
    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        View view = onCreateView(inflater, container);
        onViewCreated(view);
        return view;
    }

    /** Called once when the screen is destroyed for good. */
    public void u() {
    }

    /** The activity that hosts this screen, or null while it is not attached to one. */
    public final Activity j() {
        return getActivity();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Moves the lifecycle with the view, whatever the screen overrides. */
    private final class ViewLifecycle extends LifecycleListener {
        @Override
        public void preCreateView(Controller controller) {
            // A DESTROYED registry cannot move back up to CREATED, so a view created after an
            // earlier one was destroyed needs a new registry.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycle = new LifecycleRegistry(BaseFragment.this);
            }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void postAttach(Controller controller, View view) {
            // ON_RESUME lifts the state to RESUMED while the view is attached, ON_STOP on detach
            // drops it to CREATED, and ON_DESTROY ends it.
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void preDetach(Controller controller, View view) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void preDestroyView(Controller controller, View view) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void postDestroy(Controller controller) {
            u();
        }
    }
}
