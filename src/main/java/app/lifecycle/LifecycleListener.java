/*
 * Callbacks that LifecycleManager invokes on each registered observer when it starts, stops or is
 * destroyed.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
