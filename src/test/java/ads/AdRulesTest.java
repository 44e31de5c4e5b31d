/*
 * Runs the ad manager and the interstitial holders against a Robolectric activity. The tests steer
 * them through the ad preferences file and the shared billing client's subscription list. Stub ads
 * count their shows and a stub callback counts resumes, so each assertion reads whether an ad was
 * shown or skipped. The manager, the billing client and the ad session are singletons, so reset
 * wipes their state after every test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adstate.AdSession;
import analytics.AdAnalytics;
import app.ads.AdState;
import app.ads.InterstitialAdHolder;
import app.billing.AppBillingClient;
import app.util.SharedUtils;
import fullscreen.FullScreenListener;
import interstitial.AdmobInterstitialAd;
import purchase.PurchaseRecord;
import support.AdsConfig;

/** The app's rules for full-screen ads: the interval between two, none for a buyer. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences adPrefs = activity.getSharedPreferences(AdAnalytics.PREFS, 0);
    private final AppBillingClient billing = AppBillingClient.getInstance();

    /** An interstitial that is there to show; it counts its shows. */
    static final class ReadyAd extends AdmobInterstitialAd {
        int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenListener listener) {
        }

        @Override
        public void show(Activity activity) {
            shows++;
        }
    }

    /**
     * Stands in for the manager's callback; its count goes up each time a show is skipped and
     * control comes back.
     */
    static final class Resumes extends SharedUtils {
        int count;

        @Override
        public void onResume() {
            count++;
        }
    }

    @After
    public void reset() {
        billing.subsPurchases.clear();
        adPrefs.edit().clear().commit();
        AdSession.getInstance().showingFullScreen = false;
    }

    private static InterstitialAdHolder holding(ReadyAd ad) {
        InterstitialAdHolder holder = new InterstitialAdHolder(0);
        holder.ad = ad;
        holder.status = AdState.AD_LOADED;
        return holder;
    }

    @Test
    public void aFullScreenAdKeepsTheIntervalAndNeverShowsToABuyer() {
        AdManager manager = AdManager.getInstance();
        manager.config = new AdsConfig(30, 0, 0);
        ReadyAd ad = new ReadyAd();
        Resumes callback = new Resumes();

        // Records a show just now, so the first show falls inside the configured interval: nothing
        // is shown, yet the callback resumes once.
        AdAnalytics.trackShow(activity);
        manager.show(activity, holding(ad), "main", callback);
        assertEquals(0, ad.shows);
        assertEquals(1, callback.count);

        // Clearing the file forgets that show, so this case turns on the purchase alone: a
        // subscribed buyer is skipped too, and the resume count reaches 2.
        adPrefs.edit().clear().commit();
        billing.subsPurchases.add(new PurchaseRecord(1));
        manager.show(activity, holding(ad), "main", callback);
        assertEquals(0, ad.shows);
        assertEquals(2, callback.count);

        billing.subsPurchases.clear();
        // With neither blocker left, the same ad is finally shown once.
        manager.show(activity, holding(ad), "main", callback);
        assertEquals(1, ad.shows);
    }

    @Test
    public void aBuyerOrAUnitClickedAHundredTimesLoadsNoInterstitial() {
        billing.subsPurchases.add(new PurchaseRecord(1));
        InterstitialAdHolder bought = new InterstitialAdHolder(0);
        // A buyer's load ends at AD_LOADED at once, yet isAdLoaded stays false, so there is no ad
        // to show.
        bought.loadAd(activity, "unit", "main", null);
        assertEquals(AdState.AD_LOADED, bought.status);
        assertFalse(bought.isAdLoaded());

        billing.subsPurchases.clear();
        // The key is the unit id. A stored 100 skips the load the way a purchase does, while 99
        // below lets a real load start in AD_LOADING, so the limit lies between them.
        adPrefs.edit().putInt("unit", 100).commit();
        InterstitialAdHolder clicked = new InterstitialAdHolder(0);
        clicked.loadAd(activity, "unit", "main", null);
        assertEquals(AdState.AD_LOADED, clicked.status);

        adPrefs.edit().putInt("unit", 99).commit();
        InterstitialAdHolder fresh = new InterstitialAdHolder(0);
        fresh.loadAd(activity, "unit", "main", null);
        assertEquals(AdState.AD_LOADING, fresh.status);
    }
}
