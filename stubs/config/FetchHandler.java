// Stand-in: the remote config's fetcher (the server is not reached: fetch is the caller's).
package config;

import java.util.Map;

import tasks.Task;

public abstract class FetchHandler {
    public final FetchMetadata metadata;

    protected FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    /** Fetches when the cache is older than minimumAge ms, after task completes, with these headers. */
    public abstract Object fetch(long minimumAge, Task task, Map headers);
}
