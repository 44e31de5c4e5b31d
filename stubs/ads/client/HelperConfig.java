// Stand-in for the configuration one of the SDK's shared helpers is made with.
package ads.client;

public final class HelperConfig {
}
