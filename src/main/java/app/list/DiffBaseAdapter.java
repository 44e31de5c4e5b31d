/*
 * Base list adapter that keeps its rows in a plain List. On each replacement it computes a diff
 * between the old and new lists and applies it, so only changed rows are updated. Subclasses
 * decide identity and content equality by overriding isSameItem and isSameContent.
 */
package app.list;

import app.diff.DiffCallback;
import app.diff.DiffOutcome;

import android.view.View;

import androidx.recyclerview.widget.f_2;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public abstract class DiffBaseAdapter extends f_2 {
    public View rootView;
    public List items = new ArrayList();

    @Override
    public final int a() {
        return this.items.size();
    }

    public boolean isSameItem(Object oldItem, Object newItem) {
        return p_2.c(oldItem, newItem);
    }

    public void onListChanged() {
    }

    public final void setItems(List value) {
        p_2.i(value, "value");
        List oldItems = this.items;
        // Passing the same list instance again is ignored, so a list changed in place and passed
        // back produces no update.
        if (oldItems == value) {
            return;
        }
        // The diff is computed while items still holds the old list. items is then set before
        // applyTo, so the row count from a() matches the new list.
        DiffOutcome diff = DiffCallback.computeDiff(new ListDiffCallback(this, oldItems, value));
        this.items = value;
        diff.applyTo(this);
        onListChanged();
        View view = this.rootView;
        if (view != null) {
            // The root view's state follows whether the new list is empty.
            o1_2.n0(view, value.isEmpty());
        }
    }

    public boolean isSameContent(Object oldItem, Object newItem) {
        return p_2.c(oldItem, newItem);
    }

    public DiffBaseAdapter() {
        BehaviorSubject create = BehaviorSubject.create();
        p_2.h(create, "create(...)");
        new ArrayList();
    }
}
