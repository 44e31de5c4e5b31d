/*
 * Serves two pages from views already inside the pager's container: position 0 gives the font1
 * view and any other position the font2 view. Nothing is inflated, added or removed, so
 * destroyItem leaves both views in place. The view itself is the page object that isViewFromObject
 * matches.
 */
package app.fonts;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;

import androidx.viewpager.widget.PagerAdapter;

public final class ViewPagerAdapter extends PagerAdapter {
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        p_2.i(viewGroup, "container");
        p_2.i(obj, "object");
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        p_2.i(viewGroup, "container");
        View findViewById = viewGroup.findViewById(position == 0 ? R.id.font1 : R.id.font2);
        p_2.f(findViewById);
        return findViewById;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        p_2.i(view, "view");
        p_2.i(obj, "object");
        return p_2.c(view, obj);
    }
}
