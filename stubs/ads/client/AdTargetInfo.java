// Stand-in for the ads SDK's description of where an ad goes (its format and size).
package ads.client;

public final class AdTargetInfo {
    public final String format;
    public final int width;
    public final int height;

    public AdTargetInfo(String format, int width, int height) {
        this.format = format;
        this.width = width;
        this.height = height;
    }
}
