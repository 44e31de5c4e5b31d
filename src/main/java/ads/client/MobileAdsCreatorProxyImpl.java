/*
 * Passes the binder, descriptor and transaction offset unchanged to v5, and adds nothing beyond
 * declaring MobileAdsCreator.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.v5;

public final class MobileAdsCreatorProxyImpl extends v5 implements MobileAdsCreator {
    public MobileAdsCreatorProxyImpl(IBinder binder, String descriptor, int transactionOffset) {
        super(binder, descriptor, transactionOffset);
    }
}
