// Stand-in for the ads SDK's ad request, under the name the rewarded-ad code uses.
package adkit;

public class AdRequestWrapper extends adrequest.AdRequestWrapper {
    public AdRequestWrapper(AdRequestBuilder builder) {
        super(builder);
    }
}
