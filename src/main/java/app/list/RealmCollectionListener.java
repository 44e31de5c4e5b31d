/*
 * Realm change listener that forwards each changed collection to one callback. kind only decides
 * the cast: kinds 0 and 2 expect results (i0_2), while kind 1, kind 3 and any other value expect a
 * list (V_2).
 */
package app.list;

import app.callbacks.DispatchingAction;
import app.functions.OneArgFunction;

import com.google.gson.internal.p_2;

import io.realm.O_2;
import io.realm.V_2;
import io.realm.i0_2;

public final class RealmCollectionListener implements O_2 {
    /**
     * Fixed per instance, and must match the type of collection the listener is registered on.
     */
    public final int kind;
    public final OneArgFunction callback;

    /**
     * RealmSelectableAdapter adds and removes the same two: 2 for results, 3 for lists.
     */
    public RealmCollectionListener(int kind, DispatchingAction action) {
        this.kind = kind;
        this.callback = action;
    }

    @Override
    public final void a(Object value) {
        // Every branch invokes the same callback. A value of the wrong type for kind throws
        // ClassCastException before the callback runs.
        OneArgFunction fn = this.callback;
        switch (this.kind) {
            case 0:
                {
                    i0_2 results = (i0_2) value;
                    p_2.i(fn, "$tmp0");
                    fn.invoke(results);
                    return;
                }
            case 1:
                {
                    V_2 list = (V_2) value;
                    p_2.i(fn, "$tmp0");
                    fn.invoke(list);
                    return;
                }
            case 2:
                {
                    i0_2 results = (i0_2) value;
                    p_2.i(fn, "$tmp0");
                    fn.invoke(results);
                    return;
                }
            default:
                {
                    V_2 list = (V_2) value;
                    p_2.i(fn, "$tmp0");
                    fn.invoke(list);
                    return;
                }
        }
    }
}
