// Stand-in for the ads SDK's ad request, built from a builder.
package adrequest;

public class AdRequestWrapper {
    public final AdRequestBuilder builder;

    public AdRequestWrapper(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
