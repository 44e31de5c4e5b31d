/*
 * Recycler adapter over a Realm collection that also tracks a selection of ids. Change listeners
 * are registered on the current collection in f and when updateData swaps data in, and removed in
 * i or on a swap. Every change notification reaches changeListener. Each selection change replaces
 * the list rather than editing it, and the new list is published on selectionSubject.
 */
package app.list;

import app.callbacks.DispatchingAction;
import app.collections.ListOps;
import logging.Logger;
import app.oblator.OblaTorGuard;
import text.Strings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;

import io.reactivex.subjects.BehaviorSubject;
import io.realm.OrderedRealmCollection;
import io.realm.RealmCollection;
import io.realm.V_2;
import io.realm.X_2;
import io.realm.h0_2;
import io.realm.i0_2;
import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.l_2;
import io.realm.z_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import t9.s_2;

public abstract class RealmSelectableAdapter extends h0_2 {
    public View emptyView;
    public View footerView;
    /**
     * Starts as s_2.b. toggleSelection and showSelectionClear replace it with a new list instead
     * of editing it.
     */
    public List selectedIds;
    public final DispatchingAction changeListener = new DispatchingAction(3, this);
    /**
     * Kept as fields so that removeListeners unregisters the same callback instances addListeners
     * registered. Both forward to changeListener.
     */
    private final RealmCollectionListener resultsCallback = new RealmCollectionListener(2, changeListener);
    private final RealmCollectionListener listCallback = new RealmCollectionListener(3, changeListener);
    public final BehaviorSubject selectionSubject;

    public RealmSelectableAdapter() {
        BehaviorSubject create = BehaviorSubject.create();
        p_2.h(create, "create(...)");
        this.selectionSubject = create;
        this.selectedIds = s_2.b;
    }

    public final void showSelectionClear() {
        this.selectedIds = s_2.b;
        this.selectionSubject.onNext(this.selectedIds);
        d();
    }

    public final X_2 getItem(int index) {
        if (index < 0) {
            Logger.warn(Strings.concat("Only indexes >= 0 are allowed. Input was: ", index));
            return null;
        }
        if (index >= 0) {
            List data = this.g;
            // Needs p() to be true and, when data exists, an index below its size. For example,
            // index 3 on a three-item collection returns null.
            if ((data == null || index < data.size()) && p()) {
                return (X_2) this.g.get(index);
            }
            return null;
        }
        throw new IllegalArgumentException(Strings.concat("Only indexes >= 0 are allowed. Input was: ", index));
    }

    public final boolean isSelected(long id) {
        return this.selectedIds.contains(Long.valueOf(id));
    }

    /**
     * A null collection, or any other collection type, matches neither branch and is ignored.
     */
    public final void removeListeners(OrderedRealmCollection collection) {
        if (collection instanceof i0_2) {
            i0_2 results = (i0_2) collection;
            RealmCollectionListener changeCallback = this.resultsCallback;
            results.k(changeCallback);
            OsResults osResults = results.j;
            osResults.l(results, new l_2(changeCallback));
            return;
        }
        if (collection instanceof V_2) {
            V_2 list = (V_2) collection;
            RealmCollectionListener changeCallback = this.listCallback;
            com.google.android.exoplayer2.ui.j_2.m(list.f, changeCallback);
            OsList osList = (OsList) list.e.b;
            osList.K(list, new l_2(changeCallback));
        }
    }

    public final void setEmptyView(View view) {
        if (this.emptyView == view) {
            return;
        }
        this.emptyView = view;
        if (view != null) {
            RealmCollection data = this.g;
            boolean showEmpty;
            // The empty view shows only when data exists, data.e() is true and the data has no
            // items. Null data keeps it hidden.
            if (data != null) {
                boolean loaded = data.e();
                showEmpty = true;
                if (loaded) {
                    List items = this.g;
                    if (items == null || !items.isEmpty()) {
                        showEmpty = false;
                    }
                } else {
                    showEmpty = false;
                }
            } else {
                showEmpty = false;
            }
            o1_2.n0(view, showEmpty);
        }
    }

    public final boolean toggleSelection(long id, boolean force) {
        // With nothing selected and force false, nothing changes, so the first selection must be
        // forced. Once any id is selected, plain toggles add or remove ids.
        if (!force && this.selectedIds.isEmpty()) {
            return false;
        }
        boolean contains = this.selectedIds.contains(Long.valueOf(id));
        ArrayList list;
        if (contains) {
            list = ListOps.minusElement(this.selectedIds, id);
        } else {
            if (contains) {
                throw new NoWhenBranchMatchedException();
            }
            List current = this.selectedIds;
            list = ListOps.prependElement(id, current);
        }
        // The new list is assigned before it is emitted, so subscribers that call isSelected see
        // the updated selection.
        this.selectedIds = list;
        this.selectionSubject.onNext(list);
        return true;
    }

    public final void updateData(final i0_2 newData) {
        OrderedRealmCollection oldData = this.g;
        if (oldData == newData) {
            return;
        }
        // Listeners move from the old collection to the new one first. changeListener then runs
        // once on the new data right away, instead of waiting for its first change notification.
        removeListeners(oldData);
        addListeners(newData);
        if (newData != null) {
            this.changeListener.invoke(newData);
        }
        if (this.d) {
            if (p()) {
                // q receives the old collection, because g is assigned only afterwards.
                q(this.g);
            }
            if (newData != null) {
                o(newData);
            }
        }
        this.g = newData;
        d();
    }

    public final void addListeners(OrderedRealmCollection collection) {
        if (collection instanceof i0_2) {
            z_2 results = (i0_2) collection;
            RealmCollectionListener changeCallback = this.resultsCallback;
            io.realm.e_2 realm = results.b;
            // Registration on results first calls realm.f() and passes the guard check. The list
            // branch has no such check.
            realm.f();
            ((OblaTorGuard) realm.m.capabilities).a("Listeners cannot be used on current thread.");
            OsResults osResults = results.j;
            osResults.a(results, new l_2(changeCallback));
            return;
        }
        if (collection instanceof V_2) {
            V_2 list = (V_2) collection;
            RealmCollectionListener changeCallback = this.listCallback;
            com.google.android.exoplayer2.ui.j_2.m(list.f, changeCallback);
            OsList osList = (OsList) list.e.b;
            osList.g(list, new l_2(changeCallback));
        }
    }

    @Override
    public final void f(RecyclerView recyclerView) {
        p_2.i(recyclerView, "recyclerView");
        if (this.d && p()) {
            o(this.g);
        }
        addListeners(this.g);
    }

    @Override
    public final void i(RecyclerView recyclerView) {
        p_2.i(recyclerView, "recyclerView");
        if (this.d && p()) {
            q(this.g);
        }
        removeListeners(this.g);
    }
}
