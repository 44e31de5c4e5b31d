// Stand-in for the ads SDK's video lifecycle callback interface (no ad plays here, so none fires).
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
