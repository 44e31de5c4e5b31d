// Stand-in for the ad services' measurement calls made suspendable: its instance is the device's
// measurement client, which takes the registrations of ad sources and triggers.
package emoji.coroutine;

import android.net.Uri;
import android.view.InputEvent;

public final class LazyProviderD {
    public final MeasurementClient instance;

    public LazyProviderD(MeasurementClient instance) {
        this.instance = instance;
    }

    public interface MeasurementClient {
        void dispatchUriEvent(Uri uri, InputEvent source);

        void redirectToUri(Uri uri);

        /** The measurement API's status. */
        int retryJob();
    }
}
