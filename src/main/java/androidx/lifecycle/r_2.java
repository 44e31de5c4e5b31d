package androidx.lifecycle;

/**
 * The shrunk name of the lifecycle owner that the screens' views are: it hands on to AndroidX's
 * LifecycleOwner, so AutoDispose scopes a view's subscriptions to its lifecycle.
 */
public interface r_2 extends LifecycleOwner {
}
