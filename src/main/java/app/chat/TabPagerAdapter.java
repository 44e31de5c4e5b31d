/*
 * Supplies page counts, titles and page objects to a tabbed pager in four modes fixed at
 * construction. Modes 0 to 2 come from the Context constructor and page through child views
 * already inside the container, so nothing is added or removed. Mode 3 comes from the list
 * constructor: it adds each item's view when a page is created and removes it when the page is
 * torn down. The context field holds a Context in modes 0 to 2 and a List in mode 3, and each
 * method casts it by mode.
 */
package app.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;

import java.util.List;

import s9.g_2;

import t9.q_2;

public final class TabPagerAdapter extends Z1.a_2 {
    public final int mode;
    /**
     * Typed Object because it is either a Context or a List; the branches that read it as a List
     * are the default ones, so a Context-built adapter works only in modes 0 to 2.
     */
    public final Object context;

    public TabPagerAdapter(Context context, int i) {
        this.mode = i;
        p_2.i(context, "context");
        this.context = context;
    }

    @Override
    public final void a(ViewGroup container, int i, Object obj) {
        // Modes 0 to 2 only check their arguments, since their pages are fixed children of the
        // container; only the list mode takes its view out.
        switch (this.mode) {
            case 0:
                p_2.i(container, "container");
                p_2.i(obj, "object");
                return;
            case 1:
                p_2.i(container, "container");
                p_2.i(obj, "object");
                return;
            case 2:
                p_2.i(container, "container");
                p_2.i(obj, "object");
                return;
            default:
                p_2.i(container, "container");
                p_2.i(obj, "obj");
                container.removeView((View) obj);
                return;
        }
    }

    @Override
    public final int c() {
        switch (this.mode) {
            case 0:
                return 2;
            case 1:
                return 4;
            case 2:
                return 2;
            default:
                return ((List) this.context).size();
        }
    }

    @Override
    public final CharSequence d(int i) {
        switch (this.mode) {
            case 0:
                Object obj = this.context;
                String string = ((Context) obj).getString(i == 0 ? R.string.text : R.string.more);
                p_2.h(string, "getString(...)");
                return string;
            case 1:
                Object obj2 = this.context;
                // The nested ternary maps the four mode-1 pages: 0 gives backup, 1 statistics, 2
                // summary and 3 chart; mode 2 falls to the default branch and has no titles.
                String string2 = ((Context) obj2).getString(i != 0 ? i != 1 ? i != 2 ? R.string.chart : R.string.summary : R.string.statistics : R.string.backup);
                p_2.h(string2, "getString(...)");
                return string2;
            case 3:
                return (CharSequence) ((g_2) ((List) this.context).get(i)).b;
            default:
                return null;
        }
    }

    @Override
    public final Object e(ViewGroup container, int i) {
        switch (this.mode) {
            case 0:
                p_2.i(container, "container");
                View findViewById = container.findViewById(i == 0 ? R.id.selfTab : R.id.contentTab);
                p_2.f(findViewById);
                return findViewById;
            case 1:
                p_2.i(container, "container");
                // Same index mapping as the titles: 0 countStat, 1 timeStat, 2 summaryStat,
                // otherwise moreStat; the page object is the found view itself.
                View findViewById2 = container.findViewById(i != 0 ? i != 1 ? i != 2 ? R.id.moreStat : R.id.summaryStat : R.id.timeStat : R.id.countStat);
                p_2.f(findViewById2);
                return findViewById2;
            case 2:
                p_2.i(container, "container");
                View findViewById3 = container.findViewById(i == 0 ? R.id.recyclerViewToday : R.id.groupMonthlyReportRecyclerView);
                p_2.f(findViewById3);
                return findViewById3;
            default:
                p_2.i(container, "container");
                Object obj = ((g_2) ((List) this.context).get(i)).e;
                container.addView((View) obj);
                return obj;
        }
    }

    @Override
    public final boolean f(View view, Object obj) {
        switch (this.mode) {
            case 0:
                p_2.i(view, "view");
                p_2.i(obj, "object");
                return p_2.c(view, obj);
            case 1:
                p_2.i(view, "view");
                p_2.i(obj, "object");
                return p_2.c(view, obj);
            case 2:
                p_2.i(view, "view");
                p_2.i(obj, "object");
                return p_2.c(view, obj);
            default:
                p_2.i(view, "view");
                p_2.i(obj, "obj");
                return p_2.c(view, obj);
        }
    }

    public TabPagerAdapter(List views) {
        this.mode = 3;
        this.context = q_2.X1(views);
    }
}
