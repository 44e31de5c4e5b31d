package app.lifecycle;

/** Stand-in for the bundled image library's lifecycle that listeners register with. */
public interface LifecycleHost {
    void addObserver(LifecycleListener listener);

    void removeObserver(LifecycleListener listener);
}
