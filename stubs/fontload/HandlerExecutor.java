// AndroidX's shrunk executor that runs its tasks on a handler's thread.
package fontload;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public HandlerExecutor(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // A false result from post is ignored here, whereas AndroidX's HandlerExecutor then throws
        // RejectedExecutionException.
        handler.post(command);
    }
}
