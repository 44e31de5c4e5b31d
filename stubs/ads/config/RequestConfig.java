// Stand-in for the ads SDK's request configuration, under the name the app's init code uses.
package ads.config;

import java.util.List;

import options.RequestConfiguration;

public final class RequestConfig extends RequestConfiguration {
    public RequestConfig(int childDirectedTag, int underAgeTag, String maxContentRating, List testDeviceIds,
            PersonalizationState privacyState) {
        super(childDirectedTag, underAgeTag, maxContentRating, testDeviceIds, privacyState);
    }
}
