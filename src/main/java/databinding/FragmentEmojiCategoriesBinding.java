/*
 * Bundles a store page's root, its category tabs and the pager those tabs drive, together with the
 * kind number its creator passes in. Nothing here looks views up, so the caller supplies each of
 * them already found.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The view binding of fragment_emoji_categories (a store's category tabs over their pager); kind
 * tells its users apart (0 the emoji store, 1 the theme store).
 */
public final class FragmentEmojiCategoriesBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final int kind;

    public FragmentEmojiCategoriesBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager2 pager, int kind) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
