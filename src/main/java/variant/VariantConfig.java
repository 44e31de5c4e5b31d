/*
 * A single mutable static flag, false unless code sets it at runtime.
 */
package variant;

/**
 * The build variant the ads run in: the development variant uses test ads.
 */
public final class VariantConfig {
    public static boolean isDev = false;

    private VariantConfig() {
    }
}
