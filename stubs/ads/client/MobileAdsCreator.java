// Stand-in for the ads SDK's creator interface of its settings manager.
package ads.client;

import android.os.IInterface;

public interface MobileAdsCreator extends IInterface {
}
