// Stand-in for the ads SDK's callback for a closed ad inspector.
package ads.client;

import android.os.IInterface;

public interface OnAdInspectorClosedListener extends IInterface {
}
