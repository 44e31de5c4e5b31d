/*
 * Feeds two list snapshots to the diff computation. It takes sizes from the lists and delegates
 * item identity and content comparisons to the adapter's overridable methods.
 */
package app.list;

import app.diff.DiffCallback;

import java.util.List;

public final class ListDiffCallback extends DiffCallback {
    public final DiffBaseAdapter adapter;
    public final List newList;
    public final List oldList;

    public ListDiffCallback(DiffBaseAdapter diffBaseAdapter, List oldItems, List newItems) {
        this.adapter = diffBaseAdapter;
        this.oldList = oldItems;
        this.newList = newItems;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        // oldPosition indexes oldList and newPosition indexes newList, never the reverse.
        Object oldItem = this.oldList.get(oldPosition);
        Object newItem = this.newList.get(newPosition);
        return this.adapter.isSameContent(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.get(oldPosition);
        Object newItem = this.newList.get(newPosition);
        return this.adapter.isSameItem(oldItem, newItem);
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
