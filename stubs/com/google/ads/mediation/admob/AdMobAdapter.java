// Stand-in for the ads SDK's AdMob mediation adapter: its class name keys its extras in a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
