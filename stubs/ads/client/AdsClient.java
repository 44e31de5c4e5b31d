// Stand-in for the ads SDK's client singleton: the helpers its requests use.
package ads.client;

import util.DeviceUtil;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final DeviceUtil deviceUtil = new DeviceUtil();
}
