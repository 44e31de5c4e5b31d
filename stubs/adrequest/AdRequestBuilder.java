// Stand-in for the ads SDK's request builder.
package adrequest;

public class AdRequestBuilder {
}
