/*
 * Implements every LifecycleCallbacks method as a no-op, for callers that need a callbacks object
 * without any behaviour.
 */
package app.lifecycle;

public final class EmptyLifecycleListener implements LifecycleCallbacks {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
