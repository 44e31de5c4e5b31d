// Stand-in for the ads SDK's shrunk mediation client: makes an ad manager of a format (2
// interstitial, 3 search) for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.client.AdTargetInfo;

public interface Np {
    Object p(Context context, AdTargetInfo target, String adUnitId, ab_2 appEventListener, int format);
}
