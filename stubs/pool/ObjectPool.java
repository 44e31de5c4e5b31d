// Stand-in for a pool of reusable objects of a fixed size, synchronized or not; hands on to the
// support library's pools.
package pool;

import androidx.core.util.Pools;

public final class ObjectPool<T> {
    public final Pools.Pool<T> pool;

    public ObjectPool(int maxSize, boolean synchronize) {
        this.pool = synchronize ? new Pools.SynchronizedPool<>(maxSize) : new Pools.SimplePool<>(maxSize);
    }
}
