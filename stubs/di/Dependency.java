// Stand-in for a dependency that the ads SDK's injector hands to a holder.
package di;

public interface Dependency {
}
