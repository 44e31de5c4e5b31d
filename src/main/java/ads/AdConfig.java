/*
 * Keeps one AdConfig for the process, created lazily on the first getInstance call under a
 * class-wide lock.
 */
package ads;

/**
 * The ad library's configuration object; the application creates it at start.
 */
public final class AdConfig {
    private static AdConfig instance;

    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }
}
