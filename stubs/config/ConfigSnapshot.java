// Stand-in: the remote config's values as last activated.
package config;

public final class ConfigSnapshot {
}
