package app.list;

import app.pager.FragmentPageAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ItemListAdapter extends FragmentPageAdapter {
    public final ArrayList items;

    public ItemListAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(fragmentActivity);
        this.items = arrayList;
    }

    /**
     * Page count tracks the passed list itself, so later changes to it show up.
     */
    @Override
    public final int a() {
        return this.items.size();
    }
}
