// Stand-in for the ads SDK's placeholder ad manager, used where no real one can be made: it never
// loads an ad.
package ads.client;

public final class AdLoaderBuilder {
}
