package app.list;

import androidx.lifecycle.r_2;

/**
 * Same shape as ValueListener, but StateStore.bindView accepts only ValueListener.
 */
public interface ValueObserver extends r_2 {
    void onValueChanged(Object value);
}
