/*
 * Keeps a page indicator in step with a ViewPager: on each page selection it marks that index on
 * its host's indicator, and it ignores scroll callbacks. type chooses the host. 0 means a
 * StoreFragment, whose binding must already exist, and any other value means a
 * DetailThemeActivity, whose mBinding must be set. The host is cast according to type, so pairing
 * a type with the wrong host throws ClassCastException on the first selection.
 */
package app.store;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ThemeViewBinding;
import bindings.ThemeDetailBinding;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity;
import com.rd.PageIndicatorView;

public final class StorePageChangeListener implements ViewPager.OnPageChangeListener {
    public final int type;
    public final LifecycleOwner host;

    public StorePageChangeListener(LifecycleOwner host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onPageScrolled(int index, float offset, int offsetPix) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int index) {
        switch (this.type) {
            case 0:
                StoreFragment this_apply2 = (StoreFragment) this.host;
                ThemeViewBinding themeViewBinding = this_apply2.binding;
                p_2.f(themeViewBinding);
                ((PageIndicatorView) themeViewBinding.pageIndicator).setSelected(index);
                return;
            default:
                DetailThemeActivity this_apply3 = (DetailThemeActivity) this.host;
                ThemeDetailBinding themeDetailBinding = this_apply3.mBinding;
                if (themeDetailBinding == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                themeDetailBinding.pageIndicator.setSelected(index);
                return;
        }
    }
}
