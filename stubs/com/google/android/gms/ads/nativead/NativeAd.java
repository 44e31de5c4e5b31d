// Stand-in for the ads SDK's native ad (no ad loads here, so the app never holds one).
package com.google.android.gms.ads.nativead;

import adrequest.ResponseInfoWrapper;

public abstract class NativeAd {
    /** The info of the response that delivered the ad. */
    public abstract ResponseInfoWrapper g();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();
}
