// Stand-in for the ads SDK's injector's provider of the one instance that every user shares.
package di;

public enum SharedProvider {
    INSTANCE
}
