/*
 * A mutable static flag, false by default; the private constructor stops instantiation.
 */
package debug;

/**
 * Debug checks of the ads (such as the size of a native ad's media view); off in release.
 */
public final class AdDebugConfig {
    public static boolean enabled = false;

    private AdDebugConfig() {
    }
}
