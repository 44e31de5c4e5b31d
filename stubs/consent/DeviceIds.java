// Stand-in for the consent SDK's hashed device id, by which apps name their test devices.
package consent;

import android.content.Context;

import util.DeviceUtil;

public final class DeviceIds {
    private DeviceIds() {
    }

    public static String hashedId(Context context) {
        return DeviceUtil.getDeviceId(context);
    }
}
