// Stand-in for the crash reporter's shrunk executor helpers: f is a single-thread executor whose
// daemon thread has the given name.
package t6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d0_2 {
    private d0_2() {
    }

    public static ExecutorService f(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
