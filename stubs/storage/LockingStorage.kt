// Stand-in: the bundled descriptor model's storage manager under the names DynamicHolder gives
// it: memoized functions (a value computed once per argument, under the manager's lock) and lazy
// values.
package storage

import app.functions.OneArgFunction
import app.functions.ZeroArgFunction

/** Something that makes memoized functions and lazy values. */
interface StorageProvider

/** A function whose values are computed once per argument and kept. */
interface CachedFunction {
    fun invoke(key: Any?): Any?
}

/** Keeps every value compute gives, null included, under storage's lock. */
open class MapCachedFunction(private val storage: LockingStorage, private val compute: OneArgFunction) : CachedFunction {
    private val values = HashMap<Any?, Any?>()

    override fun invoke(key: Any?): Any? = synchronized(storage.lock) {
        if (values.containsKey(key)) values[key] else compute.invoke(key).also { values[key] = it }
    }
}

/** The same for a compute that never gives null. */
class NotNullCachedFunction(storage: LockingStorage, compute: OneArgFunction) : MapCachedFunction(storage, compute) {
    override fun invoke(key: Any?): Any? = super.invoke(key) ?: throw AssertionError("memoized function gave null for $key")
}

open class LockingStorage : LockingStorageManager(), StorageProvider {
    fun memoize(compute: OneArgFunction): NotNullCachedFunction = NotNullCachedFunction(this, compute)

    fun lazyValue(compute: ZeroArgFunction): LazyValue<Any?> = LazyValue(this) { compute.invoke() }
}
