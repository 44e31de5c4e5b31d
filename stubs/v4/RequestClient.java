// Stand-in for a network client that records how long each request took and how it ended
// (to the log: there is no metrics backend here).
package v4;

import android.util.Log;

public class RequestClient {
    public final Metrics metrics = new Metrics();

    public static final class Metrics {
        public void recordResult(long durationMs, int resultCode) {
            Log.d("RequestClient", "result " + resultCode + " in " + durationMs + " ms");
        }

        public void recordError(int code, long durationMs, String url, Throwable cause, String tag) {
            Log.d("RequestClient", "error " + code + " in " + durationMs + " ms (" + tag + ")");
        }
    }
}
