// Stand-in: the component library's handler told when a deferred dependency becomes available.
package inject;

public interface ProviderHandler {
    void onUpdate(Provider provider);
}
