package viewpager;

/**
 * Stand-in: the page change listener under the name the looping pager uses; it is AndroidX's own
 * ViewPager.OnPageChangeListener.
 */
public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
}
