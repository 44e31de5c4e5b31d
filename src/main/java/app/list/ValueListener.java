package app.list;

import androidx.lifecycle.r_2;

/**
 * bindView ties its state subscription to this listener's lifecycle.
 */
public interface ValueListener extends r_2 {
    void onValueChanged(Object value);
}
