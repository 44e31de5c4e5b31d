/*
 * Carries the ads' interval in one public, non-final int, so code holding the config can change it
 * after construction.
 */
package support;

/**
 * The ads' settings from the start: intervalShowAds is the least time, in seconds, between two
 * full-screen ads that AdManager.show puts on screen.
 */
public final class AdsConfig {
    public int intervalShowAds;

    /** Only the first value is kept, as the interval; the app passes 0 for the other two. */
    public AdsConfig(int intervalShowAds, int reservedA, int reservedB) {
        this.intervalShowAds = intervalShowAds;
    }
}
