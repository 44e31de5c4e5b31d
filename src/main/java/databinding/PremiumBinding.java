/*
 * Inflates the premium layout and gathers its views: two images, a container with two rows, the
 * feature list, three plan views, and the buy and close buttons. inflate finds every view before
 * it constructs the binding, so a binding it returns holds no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.PremiumPlanView;

import views.ViewFinder;

/** The premium screen's views (layout premium). */
public final class PremiumBinding {
    public final View root;
    public final ImageView imageTop;
    public final ImageView imageBottom;
    public final View container;
    public final View firstRow;
    public final View secondRow;
    public final RecyclerView featureList;
    public final PremiumPlanView oneMonthView;
    public final PremiumPlanView sixMonthView;
    public final PremiumPlanView oneYearView;
    public final View buyButton;
    public final View closeButton;

    public PremiumBinding(View root, ImageView imageTop, ImageView imageBottom, View container, View firstRow, View secondRow,
                          RecyclerView featureList, PremiumPlanView oneMonthView, PremiumPlanView sixMonthView,
                          PremiumPlanView oneYearView, View buyButton, View closeButton) {
        this.root = root;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.container = container;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.featureList = featureList;
        this.oneMonthView = oneMonthView;
        this.sixMonthView = sixMonthView;
        this.oneYearView = oneYearView;
        this.buyButton = buyButton;
        this.closeButton = closeButton;
    }

    public View getRoot() {
        return root;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and root layout
        // attributes that need a parent are not applied.
        View root = inflater.inflate(R.layout.premium, null, false);
        // The order of this array fixes each view's index below: the constructor call reads
        // views[0] as the top image through views[10] as the close button, so an id added or moved
        // here must be matched there.
        int[] ids = {R.id.premium_image_top, R.id.premium_image_bottom, R.id.premium_container, R.id.premium_first_row,
                R.id.premium_second_row, R.id.premium_feature_list, R.id.premium_one_month, R.id.premium_six_month,
                R.id.premium_one_year, R.id.premium_buy, R.id.premium_close};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            views[index] = ViewFinder.findChildViewById(ids[index], root);
            if (views[index] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[index]));
            }
        }
        // Each cast throws ClassCastException if the view at that id has another type.
        return new PremiumBinding(root, (ImageView) views[0], (ImageView) views[1], views[2], views[3], views[4],
                (RecyclerView) views[5], (PremiumPlanView) views[6], (PremiumPlanView) views[7], (PremiumPlanView) views[8],
                views[9], views[10]);
    }
}
