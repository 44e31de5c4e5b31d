/*
 * Adapts RecyclerView.Adapter to single-letter methods: the final standard overrides only forward
 * to them, so subclasses override a, g and h and, where needed, c, f and i, which default to view
 * type 0 and doing nothing.
 */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * The list adapter under its shrunk method names (a: item count, c: view type, g: bind,
 * h: create, f: attached, i: detached; d/e: data changed); hands on to RecyclerView.Adapter.
 */
public abstract class f_2 extends RecyclerView.Adapter<l_2> {
    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void g(l_2 holder, int position);

    public abstract l_2 h(RecyclerView parent, int viewType);

    public void f(RecyclerView recyclerView) {
    }

    public void i(RecyclerView recyclerView) {
    }

    /** Every item changed. */
    public final void d() {
        // No changed rows are named, so every visible row rebinds.
        notifyDataSetChanged();
    }

    /** The item at the position changed. */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(l_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final l_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as parent, so the cast holds.
        return h((RecyclerView) parent, viewType);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        f(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        i(recyclerView);
    }
}
