// Stand-in: the remote config's outcome of one fetch.
package config;

public final class FetchResult {
}
