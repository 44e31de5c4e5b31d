// Stand-in for the ads SDK's global settings: the request configuration every request carries
// (nothing tagged, no test devices, until the app sets one).
package ads.client;

import java.util.ArrayList;

import ads.config.PersonalizationState;
import options.RequestConfiguration;

public final class MobileAdsSettings {
    private static MobileAdsSettings instance;

    public RequestConfiguration requestConfiguration =
            new RequestConfiguration(-1, -1, null, new ArrayList(), PersonalizationState.DEFAULT);

    public static synchronized MobileAdsSettings getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettings();
        }
        return instance;
    }
}
