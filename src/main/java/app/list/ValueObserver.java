/*
 * Lifecycle owner that is passed each new value through onValueChanged.
 */
package app.list;

import androidx.lifecycle.LifecycleOwner;

public interface ValueObserver extends LifecycleOwner {
    void onValueChanged(Object value);
}
