// Stand-in for the ads SDK's request builder, under the name the rewarded-ad code uses.
package adkit;

public class AdRequestBuilder extends adrequest.AdRequestBuilder {
}
