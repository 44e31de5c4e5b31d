/*
 * Reacts to a ViewPager page selection according to kind. Kind 0 passes the selected index, boxed,
 * to a OneArgFunction target. Any other kind treats the target as a PagerTitleView and passes its
 * child count and a PageStateUpdater for that page to j_2.H.
 */
package app.touch;

import androidx.viewpager.widget.ViewPager;

import app.functions.OneArgFunction;
import app.ui2.PageStateUpdater;

import com.google.android.exoplayer2.ui.j_2;
import com.belmerel.emoji.sms.common.widget.PagerTitleView;

public final class PagerPageListener extends ViewPager.SimpleOnPageChangeListener {
   /**
    * kind decides how target is cast in onPageSelected, so a mismatched target throws
    * ClassCastException on the first page change.
    */
   public final int kind;
   public final Object target;

   public PagerPageListener(int i, Object obj) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public final void onPageSelected(int i) {
      int i2 = this.kind;
      Object obj = this.target;
      switch (i2) {
         case 0:
            ((OneArgFunction) obj).invoke(Integer.valueOf(i));
            return;
         default:
            PagerTitleView pagerTitleView = (PagerTitleView) obj;
            j_2.H(pagerTitleView.getChildCount(), new PageStateUpdater(pagerTitleView, i));
            return;
      }
   }
}
