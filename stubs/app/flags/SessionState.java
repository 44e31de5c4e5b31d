// Stand-in for the measurement SDK's session state: the active screen, changed only on the
// service's worker thread.
package app.flags;

import android.os.Looper;

public class SessionState {
    public String activeScreenKey;
    public ScreenState activeScreen;
    /** h0 the last stored address of the session's deep link, i0 when it was stored (ms). */
    public final StringValue h0 = new StringValue();
    public final LongValue i0 = new LongValue();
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

    public static final class StringValue {
        private String value;

        public void r(String value) {
            this.value = value;
        }
    }

    public static final class LongValue {
        private long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }
}
