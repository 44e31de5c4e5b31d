// Stand-in for the HTTP client's pool of idle connections as the shrunk code names it. The app's
// HTTP goes through OkHttp's own pool, so this one holds no connection: a cleanup finds nothing
// left to wait for (-1).
package net;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IdleConnectionPool {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());

    public synchronized long cleanup(long now) {
        return -1;
    }
}
