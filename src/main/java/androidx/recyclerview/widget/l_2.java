/*
 * Base view holder for f_2; a is the same view as itemView.
 */
package androidx.recyclerview.widget;

import android.view.View;

/** The list's view holder under its shrunk name; hands on to RecyclerView.ViewHolder. */
public abstract class l_2 extends RecyclerView.ViewHolder {
    /** The row's view (itemView). */
    public final View a;

    public l_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** The holder's position in the adapter, or -1 (NO_POSITION). */
    public final int d() {
        // May be -1 while updates are pending, so callers must check before indexing.
        return getAdapterPosition();
    }
}
