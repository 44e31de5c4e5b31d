/*
 * Creates a registry with an empty listener set, an empty list and a DefaultScheduler, then hooks
 * a RegistryListener into the component source.
 */
package app.registry;

import java.util.ArrayList;

import app.components.ComponentSource;
import app.defaults.DefaultScheduler;
import app.listeners.EmptyListenerSet;
import app.listeners.ListenerSet;
import app.runtime.ComponentRuntime;
import app.scheduling.Scheduler;

public final class ComponentRegistry {

    public volatile ListenerSet listenerSet;

    public final ArrayList listeners;

    public volatile Scheduler scheduler;

    public ComponentRegistry(ComponentSource source) {
        EmptyListenerSet emptySet = new EmptyListenerSet();
        DefaultScheduler defaultScheduler = new DefaultScheduler(14);

        this.listenerSet = emptySet;
        this.listeners = new ArrayList();
        this.scheduler = defaultScheduler;

        // The listener receives this before the constructor returns, which is why all three fields
        // are set first; the cast throws ClassCastException if source is not a ComponentRuntime.
        RegistryListener listener = new RegistryListener(this);
        ((ComponentRuntime) source).addListener(listener);
    }
}
