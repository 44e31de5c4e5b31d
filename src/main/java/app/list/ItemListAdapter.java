/*
 * Page adapter whose pages are the given fragments, in list order. The list is kept by reference,
 * so the page count follows its current size.
 */
package app.list;

import app.pager.FragmentPageAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class ItemListAdapter extends FragmentPageAdapter {
    public final List items;

    public ItemListAdapter(FragmentActivity fragmentActivity, List arrayList) {
        super(fragmentActivity);
        this.items = arrayList;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    /** Page position shows the fragment at that index of the list. */
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.items.get(position);
    }
}
