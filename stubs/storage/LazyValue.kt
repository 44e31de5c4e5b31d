// Stand-in: the bundled descriptor model's lazy value: computed once, on first read, under its
// storage manager's lock.
package storage

class LazyValue<T>(private val manager: LockingStorageManager, private val compute: () -> T) {
    private var computed = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): T = synchronized(manager.lock) {
        // Reentrant calls rerun compute here; the compiler's lazy value reports recursion.
        if (!computed) {
            value = compute()
            computed = true
        }
        value as T
    }
}
