package app.lifecycle;

/** Stand-in: the lifecycle listener (LifecycleListener) under the name EmptyLifecycleListener uses. */
public interface LifecycleCallbacks extends LifecycleListener {
}
