/*
 * Process-wide flags that ad code reads and writes directly; one lazily created instance, behind a
 * synchronized getInstance, holds them.
 */
package adstate;

/**
 * What the ads know of the running app: whether a full-screen ad is on screen, and whether the
 * user has clicked an ad (so that the app's return from the ad is not taken for a fresh start).
 */
public final class AdSession {
    private static AdSession instance;

    /**
     * AdManager's show paths refuse to show while this is true.
     */
    public boolean showingFullScreen;
    public boolean adClicked;

    private AdSession() {
    }

    public static synchronized AdSession getInstance() {
        if (instance == null) {
            instance = new AdSession();
        }
        return instance;
    }
}
