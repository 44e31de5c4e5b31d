/*
 * Compares two theme lists position by position for a list diff. Both identity and content checks
 * call p_2.c on the same pair of elements, and the sizes come straight from the two lists.
 */
package app.ui;

import app.diff.DiffCallback;

import com.google.gson.internal.p_2;

import java.util.ArrayList;
import java.util.List;

public final class ThemeDiffCallback extends DiffCallback {
    public final List oldItems;
    public final List newItems;

    /**
     * Both lists are kept by reference, so changes made to them after construction show up in
     * later calls.
     */
    public ThemeDiffCallback(ArrayList mOldThemes, List newItems) {
        p_2.i(mOldThemes, "mOldThemes");
        oldItems = mOldThemes;
        this.newItems = newItems;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return p_2.c(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    /**
     * Same test as areItemsTheSame, so a matched pair never counts as changed.
     */
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return p_2.c(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }
}
