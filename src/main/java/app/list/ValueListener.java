/*
 * Lifecycle owner that receives values. StateStore.bindView ties its state subscription to this
 * lifecycle.
 */
package app.list;

import androidx.lifecycle.LifecycleOwner;

public interface ValueListener extends LifecycleOwner {
    void onValueChanged(Object value);
}
