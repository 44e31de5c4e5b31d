/*
 * Keeps a RecyclerView list in step with the collection in g. a() gives its size, or 0 while g is
 * null or invalid. f and i call o(g) and q(g) only when d is set and g can be read, registering
 * and unregistering redraw. o snapshots the row keys into shown before registering, so the first
 * change is compared with the rows as they were at that moment.
 */
package io.realm;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;

import io.realm.internal.l_2;

/**
 * A list adapter over live results or a managed list of the store: it shows the objects of g and,
 * with d (auto-update) set, redraws the list after each change while it is attached.
 */
public abstract class h0_2 extends f_2 {
    /** Whether the list follows the changes of g. */
    public final boolean d;
    /** The objects shown. */
    public OrderedRealmCollection g;
    /** The rows of g when the list was last told of them. */
    private java.util.List<Long> shown = java.util.List.of();
    /**
     * Tells the list what changed: rows added after the ones shown are inserted (the others drawn
     * again), as the store's change sets tell it; any other change redraws the whole list.
     */
    private final O_2 redraw = changed -> {
        java.util.List<Long> before = shown;
        shown = rowsOf(g);
        // Only a pure append takes the narrow path. With shown [10, 11, 12] becoming [10, 11, 12,
        // 13, 14], rows 0 to 2 are redrawn and 2 rows are inserted at position 3. An empty
        // snapshot, a removal or a reorder such as [11, 10, 12] all fall to d(). The changed
        // argument is ignored; only the two row lists decide.
        if (!before.isEmpty() && shown.size() > before.size() && shown.subList(0, before.size()).equals(before)) {
            notifyItemRangeChanged(0, before.size());
            notifyItemRangeInserted(before.size(), shown.size() - before.size());
        } else {
            d();
        }
    };

    private static java.util.List<Long> rowsOf(OrderedRealmCollection data) {
        // Copies the row keys into a new ArrayList, so the snapshot does not follow later changes.
        // Anything other than a valid z_2 gives an empty list, which sends every later change to
        // d().
        return data instanceof z_2 && data.isValid() ? new java.util.ArrayList<>(((z_2) data).j.rows()) : java.util.List.of();
    }

    protected h0_2() {
        this(null, true);
    }

    protected h0_2(OrderedRealmCollection data, boolean autoUpdate) {
        this.g = data;
        this.d = autoUpdate;
    }

    /** Whether g can be read. */
    public final boolean p() {
        return g != null && g.isValid();
    }

    @Override
    public int a() {
        return p() ? g.size() : 0;
    }

    /** Starts redrawing on changes of data. */
    public final void o(OrderedRealmCollection data) {
        shown = rowsOf(data);
        if (data instanceof RealmResults) {
            ((RealmResults) data).addChangeListener(redraw);
        } else if (data instanceof V_2) {
            ((V_2) data).addNotifier(new l_2(redraw));
        }
    }

    /** Stops redrawing on changes of data. */
    public final void q(OrderedRealmCollection data) {
        if (data instanceof RealmResults) {
            ((RealmResults) data).removeChangeListener(redraw);
        } else if (data instanceof V_2) {
            ((V_2) data).e.b.K((V_2) data, new l_2(redraw));
        }
    }

    @Override
    public void f(RecyclerView recyclerView) {
        if (d && p()) {
            o(g);
        }
    }

    @Override
    public void i(RecyclerView recyclerView) {
        if (d && p()) {
            q(g);
        }
    }
}
