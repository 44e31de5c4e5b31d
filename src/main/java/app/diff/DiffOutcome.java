package app.diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The changes between two lists, which applyTo tells the adapter. */
public final class DiffOutcome {
    public final DiffUtil.DiffResult result;

    public DiffOutcome(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public void applyTo(RecyclerView.Adapter adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
