// Stand-in for the measurement SDK's session state: the active screen, changed only on the
// service's worker thread.
package app.flags;

import android.os.Looper;

public class SessionState {
    public String activeScreenKey;
    public ScreenState activeScreen;
    private final Worker worker = new Worker(Looper.myLooper());

    public Worker getWorker() {
        return worker;
    }

    public static final class Worker {
        private final Looper looper;

        Worker(Looper looper) {
            this.looper = looper;
        }

        public void checkOnWorkerThread() {
            if (looper != null && Looper.myLooper() != looper) {
                throw new IllegalStateException("Not running on worker thread");
            }
        }
    }
}
