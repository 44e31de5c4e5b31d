// Stand-in for the ads SDK's request as an app builds it, before it becomes a request parcel.
package ads.client;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestSource {
    public final Set keywords = new HashSet();
    public final Set testDeviceIds = new HashSet();
    public final Set testDevices = new HashSet();
    public final Set adUnitTypes = new HashSet();
    public final Bundle networkExtras = new Bundle();
    public final Bundle publisherExtras = new Bundle();
    public int childDirectedTag = -1;
    public long startTime;
    public int connectionType;
    public boolean hasSafeSearch;
}
