package viewpager;

/**
 * Stand-in: the pager adapter under the name the looping pager's adapter uses; it is AndroidX's
 * own PagerAdapter.
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
