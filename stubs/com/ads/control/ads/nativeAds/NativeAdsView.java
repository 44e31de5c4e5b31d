// Stand-in for the ad library's view that shows a loaded native ad: it shows the holder's ad in
// the holder's layout, or hides itself when the holder has none.
package com.ads.control.ads.nativeAds;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ads.NativeAdHolder;

public class NativeAdsView extends FrameLayout {
    public NativeAdsView(Context context) {
        super(context);
    }

    public NativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(Activity activity, NativeAdHolder holder) {
        removeAllViews();
        if (!holder.hasNativeAd()) {
            setVisibility(GONE);
            return;
        }
        LayoutInflater.from(activity).inflate(holder.layoutType, this, true);
        setVisibility(VISIBLE);
    }
}
