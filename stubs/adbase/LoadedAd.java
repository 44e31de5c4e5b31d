// Stand-in for the ads SDK's base of its load callbacks.
package adbase;

public abstract class LoadedAd {
}
