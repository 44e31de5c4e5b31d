package androidx.lifecycle;

/**
 * The shrunk name of the lifecycle owner that the app's views (ValueListener, ValueObserver) are:
 * AndroidX's LifecycleOwner, which AutoDispose ties their subscriptions to.
 */
public interface r_2 extends LifecycleOwner {
}
