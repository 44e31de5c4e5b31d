/*
 * Tracks started and destroyed flags and passes each transition to a weakly held set of listeners.
 * start, stop and destroy iterate the result of CollectionUtil.getSnapshot over that set.
 * addObserver immediately replays the current state to the new listener. Two extra constructors
 * store a type or a string in the same field instead of a set.
 */
package app.lifecycle;

import typesystem.KotlinType;

import com.google.gson.internal.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import util.CollectionUtil;

public class LifecycleManager implements LifecycleHost {
    /**
     * Typed Object because the constructors store a Set, a KotlinType or a String here. The
     * lifecycle and observer methods cast it to Set, so they work only on managers built by the
     * no-argument constructor.
     */
    public final Object observers;
    public boolean started;
    public boolean destroyed;

    public LifecycleManager() {
        // Backed by a WeakHashMap, so a listener that nothing else references drops out of the set
        // without a removeObserver call.
        this.observers = Collections.newSetFromMap(new WeakHashMap());
    }

    public final void destroy() {
        this.destroyed = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtil.getSnapshot((Set) this.observers)) {
            listener.onDestroy();
        }
    }

    public final void start() {
        this.started = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtil.getSnapshot((Set) this.observers)) {
            listener.onStart();
        }
    }

    public final void stop() {
        this.started = false;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtil.getSnapshot((Set) this.observers)) {
            listener.onStop();
        }
    }

    @Override
    public final void removeObserver(LifecycleListener lifecycle) {
        ((Set) this.observers).remove(lifecycle);
    }

    /**
     * The state is replayed even when the listener was already in the set, so adding it twice
     * delivers the callback twice.
     */
    @Override
    public final void addObserver(LifecycleListener lifecycle) {
        ((Set) this.observers).add(lifecycle);
        // Destroyed takes precedence: destroy never clears started, so a manager that was started
        // and then destroyed reports onDestroy to new observers.
        if (this.destroyed) {
            lifecycle.onDestroy();
        } else if (this.started) {
            lifecycle.onStart();
        } else {
            lifecycle.onStop();
        }
    }

    public LifecycleManager(KotlinType type, boolean started, boolean destroyed) {
        p_2.i(type, "type");
        this.observers = type;
        this.started = started;
        this.destroyed = destroyed;
    }

    public LifecycleManager(String value, boolean started, boolean destroyed) {
        this.started = started;
        this.observers = value;
        this.destroyed = destroyed;
    }
}
