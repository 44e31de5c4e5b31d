/*
 * Binds a v5 base to the given binder with the fixed IMobileAdsSettingManagerCreator descriptor
 * and an offset of 0.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.v5;

public final class MobileAdsSettingManagerCreatorProxy extends v5 {
    public MobileAdsSettingManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
