// Stand-in for the data store library (Realm can't run on the JVM): asked on the first open whether
// to compact the store.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
