package app.hooks;

import androidx.viewpager.widget.ViewPager;

/**
 * The shrunk name of the pager's page transformer, as the theme detail screen's preview pager
 * takes it (MainThreadCondition).
 */
public interface ThreadHook extends ViewPager.PageTransformer {
}
