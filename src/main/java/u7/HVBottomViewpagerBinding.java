/*
 * Looks up the emoji keyboard's views once from an inflated root and keeps them in fields. bind is
 * the only way to create one, and construction fails at once if any expected id is absent from the
 * layout.
 */
package u7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.belmerel.emoji.sms.R;
import com.google.android.material.tabs.TabLayout;

/** The view binding of the composer's emoji keyboard (layout hvbottom_viewpager). */
public final class HVBottomViewpagerBinding {
    public final View root;
    public final View backgroundView;
    public final ImageView imgBackEmoji;
    public final TabLayout tabLayout;
    public final TabLayout tabLayoutSecond;
    public final FrameLayout pagerView;
    public final ViewPager viewPager;
    public final ViewPager2 viewPager2;

    private HVBottomViewpagerBinding(View root) {
        this.root = root;
        // Every view is required, so the first missing one stops construction and a binding never
        // holds a null field.
        this.backgroundView = required(root, R.id.backgroundView);
        this.imgBackEmoji = required(root, R.id.imgBackEmoji);
        this.tabLayout = required(root, R.id.tabLayout);
        this.tabLayoutSecond = required(root, R.id.tabLayoutSecond);
        this.pagerView = required(root, R.id.pagerView);
        this.viewPager = required(root, R.id.viewPager);
        this.viewPager2 = required(root, R.id.viewPager2);
    }

    private static <T extends View> T required(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its resource name so the message names the missing
            // view; it throws instead if the id is unknown to the resources.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static HVBottomViewpagerBinding bind(View root) {
        return new HVBottomViewpagerBinding(root);
    }
}
