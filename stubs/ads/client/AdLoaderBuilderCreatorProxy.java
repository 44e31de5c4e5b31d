// Stand-in for the ads SDK's client side of its ad loader builder creator.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.v5;

public final class AdLoaderBuilderCreatorProxy extends v5 {
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 0);
    }
}
