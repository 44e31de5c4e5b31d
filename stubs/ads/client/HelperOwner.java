// Stand-in for the ads SDK's owner of a helper that it builds with one (kind 12).
package ads.client;

public interface HelperOwner {
}
