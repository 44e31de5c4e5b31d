package app.diff;

import androidx.recyclerview.widget.DiffUtil;

/** The item and content checks of two lists; computeDiff hands on to DiffUtil. */
public abstract class DiffCallback extends DiffUtil.Callback {
    public static DiffOutcome computeDiff(DiffCallback callback) {
        return new DiffOutcome(DiffUtil.calculateDiff(callback));
    }
}
