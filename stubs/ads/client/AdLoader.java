// Stand-in for the ads SDK's ad loader binder interface.
package ads.client;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel request);

    void loadAds(AdRequestParcel request, int count);

    boolean isLoading();

    String getMediationAdapterClassName();

    String getMediationAdapterClassNameOrCustomEvent();
}
