/*
 * Decides when the data store is opened whether its file gets compacted.
 */
package callbacks

import io.realm.CompactOnLaunchCallback

/**
 * Asked by the data store when it is first opened whether to compact its file (kind 7, the one the
 * store's configuration is given): it does when the file is over 50 MB and less than half of it
 * is in use.
 */
class SharedCallback(val kind: Int) : CompactOnLaunchCallback {
    /**
     * Size is checked first, so the division only runs with totalBytes above 52,428,800. For
     * example, 60 MB with 20 MB used gives 0.33, and the file is compacted.
     */
    override fun shouldCompact(totalBytes: Long, usedBytes: Long): Boolean =
        totalBytes > MAX_SIZE && usedBytes.toDouble() / totalBytes < 0.5

    companion object {
        private const val MAX_SIZE = 50L * 1024 * 1024
    }
}
