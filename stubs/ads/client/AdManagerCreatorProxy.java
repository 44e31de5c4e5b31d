// Stand-in for the ads SDK's client side of its ad manager creator.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.v5;

public final class AdManagerCreatorProxy extends v5 {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }
}
