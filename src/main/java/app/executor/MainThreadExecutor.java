/*
 * Runs submitted tasks on the Android main thread by posting each one to a single shared Handler.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(final Runnable command) {
        mainHandler.post(command);
    }
}
