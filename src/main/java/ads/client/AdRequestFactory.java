/*
 * Builds the AdRequestParcel for an ad load by merging a per-request AdRequestSource with the
 * global RequestConfiguration from MobileAdsSettings. Test devices match if either list holds the
 * device id, and the child-directed tag takes the larger of the two values. The calling class is
 * read from the current stack trace and is kept only when it lies outside the app's own package
 * prefix. Fields this factory never sets go to the parcel constructor as fixed defaults: -1, false
 * or null.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import compare.IndexedComparator;
import options.RequestConfiguration;
import util.DeviceUtil;

public final class AdRequestFactory
{
    public static final AdRequestFactory INSTANCE;

    public static AdRequestParcel buildAdRequest(Context context, AdRequestSource source) {
        Set keywords = source.keywords;
        List keywordList;
        // An empty keyword set becomes null rather than an empty list. Otherwise the keywords are
        // copied, in the set's iteration order, into a list that cannot be modified.
        if (!keywords.isEmpty()) {
            keywordList = Collections.unmodifiableList(new ArrayList(keywords));
        } else {
            keywordList = null;
        }

        RequestConfiguration config = MobileAdsSettings.getInstance().requestConfiguration;
        DeviceUtil deviceUtil = AdsClient.instance.deviceUtil;
        String deviceId = DeviceUtil.getDeviceId(context);
        boolean isTestDevice;
        // The device counts as a test device if its id is in the request's own list or, failing
        // that, in the global configuration's list.
        if (!source.testDeviceIds.contains(deviceId)) {
            isTestDevice = new ArrayList(config.testDeviceIds).contains(deviceId);
        } else {
            isTestDevice = true;
        }

        // This may be null when no extras were stored under the AdMobAdapter class name; the
        // parcel constructor then puts an empty Bundle in its place.
        Bundle requestExtras = source.networkExtras.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        String callerClass = null;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // The caller is the frame right after an SDK loadAd frame; the last frame is never inspected.
            for (int i = 0; i + 1 < stackTrace.length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                String className = stackTraceElement.getClassName();
                if (!"loadAd".equalsIgnoreCase(stackTraceElement.getMethodName())) {
                    continue;
                }
                // Only a loadAd frame on one of the six ad classes held by DeviceUtil counts; a
                // loadAd frame from any other class is skipped.
                if (!DeviceUtil.adViewClass.equalsIgnoreCase(className) && !DeviceUtil.adManagerAdViewClass.equalsIgnoreCase(className) && !DeviceUtil.interstitialAdClass.equalsIgnoreCase(className) && !DeviceUtil.rewardedAdClass.equalsIgnoreCase(className) && !DeviceUtil.rewardedInterstitialAdClass.equalsIgnoreCase(className) && !DeviceUtil.appOpenAdClass.equalsIgnoreCase(className)) {
                    continue;
                }
                callerClass = stackTrace[i + 1].getClassName();
                break;
            }
            if (packageName != null) {
                // Keep at most the first three parts of the package name.
                StringTokenizer dotTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sBuff = new StringBuilder();
                if (dotTokenizer.hasMoreElements()) {
                    sBuff.append(dotTokenizer.nextToken());
                    int remainingParts = 2;
                    for (int pos = remainingParts; pos > 0 && dotTokenizer.hasMoreElements(); pos--) {
                        sBuff.append(".").append(dotTokenizer.nextToken());
                    }
                    packageName = sBuff.toString();
                }
                // A caller whose class name contains the shortened package is dropped, so only
                // callers from outside the app's prefix survive. For package a.b.c.d the prefix is
                // a.b.c, so a.b.c.Main becomes null while x.y.Loader is kept.
                if (callerClass != null && callerClass.contains(packageName)) {
                    callerClass = null;
                }
            } else {
                callerClass = null;
            }
        }
        config = MobileAdsSettings.getInstance().requestConfiguration;
        int childDirectedTag = config.childDirectedTag;
        // The larger of the request's and the global child-directed tag wins, and it is passed as
        // the constructor's orientation argument.
        childDirectedTag = Math.max(source.childDirectedTag, childDirectedTag);
        String maxContentRating = config.maxContentRating;
        List ratings;
        // A null rating becomes an empty string. The two-element list is then reduced with
        // IndexedComparator(4) to a single value, which is passed as pluginVersion.
        String[] ratingArray = new String[]{null, maxContentRating == null ? "" : maxContentRating};
        ratings = Arrays.asList(ratingArray);

        String pluginVersion = Collections.max(ratings, new IndexedComparator(4));
        ArrayList testDeviceList = new ArrayList();
        testDeviceList.addAll(source.testDevices);
        List adUnitTypes = Collections.unmodifiableList(new ArrayList(source.adUnitTypes));
        int ageBucket = config.privacyState.value;
        long startTime = source.startTime;
        int connectionType = source.connectionType;
        Bundle customTargeting = source.networkExtras;
        Bundle publisherExtras = source.publisherExtras;
        boolean hasSafeSearch = source.hasSafeSearch;
        int appMode = config.underAgeTag;
        // The positional defaults are version 8, timestamp -1, request type -1 and manual
        // impressions false. Content URL, content info, location, request URL, publisher id,
        // mediation extras and session id are all null, and callerClass fills the groupId slot.
        return new AdRequestParcel(8, -1L, requestExtras, -1, keywordList, isTestDevice, childDirectedTag, false, null, null, null, null, customTargeting, publisherExtras, adUnitTypes, null, callerClass, hasSafeSearch, null, appMode, pluginVersion, testDeviceList, connectionType, null, ageBucket, startTime);
    }

    static {
        INSTANCE = new AdRequestFactory();
    }
}
