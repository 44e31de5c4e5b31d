/*
 * Makes ViewPager2's getItemCount final and returns a() from it, so subclasses set the pager's
 * page count only by implementing a().
 */
package app.pager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pager adapter of the store's category pages: its page count is a().
 */
public abstract class FragmentPageAdapter extends FragmentStateAdapter {
    public FragmentPageAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public abstract int a();

    @Override
    public final int getItemCount() {
        return a();
    }
}
