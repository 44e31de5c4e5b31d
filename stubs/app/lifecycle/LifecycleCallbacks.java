package app.lifecycle;

/** Stand-in for the bundled image library's listener of a screen's lifecycle. */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
