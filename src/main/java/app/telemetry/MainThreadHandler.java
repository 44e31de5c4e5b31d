package app.telemetry;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    // Every mode builds the same handler; the main looper is only queried.
    public MainThreadHandler(Looper looper, int mode) {
        super(looper);
        Looper.getMainLooper();
    }

    /**
     * Same as above with a callback; mode is ignored here as well.
     */
    public MainThreadHandler(Looper looper, Handler.Callback callback, int mode) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
