/*
 * Adapts PagerAdapter's callbacks to abstract single-letter methods: each standard override below
 * only forwards its arguments to one of them, so a subclass implements a, c, d, e and f.
 */
package Z1;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The view pager's adapter under its shrunk name; hands on to PagerAdapter: a() destroys a page,
 * c() counts them, d() titles one, e() makes one, f() tells whether a view is a page's.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract void a(ViewGroup container, int position, Object object);

    public abstract int c();

    public abstract CharSequence d(int position);

    public abstract Object e(ViewGroup container, int position);

    public abstract boolean f(View view, Object object);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The object e returns comes back to f and a as object, so f must match it to the page's
        // view.
        return e(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }
}
