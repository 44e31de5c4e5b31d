// Stand-in for the consent SDK's requester of consent information; its tasks run on the main
// thread, one after another (there is no server to wait for).
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final ConsentInfo info;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor executor = mainHandler::post;

    public ConsentRequester(ConsentInfo info) {
        this.info = info;
    }
}
