// Stand-in for the ads SDK's executors: a background thread, and an alternate one.
package ads.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor alternate = Executors.newSingleThreadExecutor();

    private AdsExecutors() {
    }
}
