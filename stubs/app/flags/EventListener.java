// Stand-in for the measurement SDK's listener of logged events.
package app.flags;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestampInMillis, Bundle params, String origin, String name);
}
