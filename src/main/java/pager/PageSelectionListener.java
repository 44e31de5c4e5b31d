package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener that only cares for the selected page (the shrinker's name of the pager's
 * simple listener): scrolls and scroll states are ignored.
 */
public abstract class PageSelectionListener extends ViewPager.SimpleOnPageChangeListener {
}
