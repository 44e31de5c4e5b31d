// Stand-in for the ads SDK's global request configuration: tags, rating, test devices and
// personalization that every ad request carries. A tag of -1 is unset.
package options;

import java.util.ArrayList;
import java.util.List;

import ads.config.PersonalizationState;

public class RequestConfiguration {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxContentRating;
    public final List testDeviceIds;
    public final PersonalizationState privacyState;

    public RequestConfiguration(int childDirectedTag, int underAgeTag, String maxContentRating,
            List testDeviceIds, PersonalizationState privacyState) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxContentRating = maxContentRating;
        this.testDeviceIds = testDeviceIds == null ? new ArrayList() : new ArrayList(testDeviceIds);
        this.privacyState = privacyState;
    }
}
