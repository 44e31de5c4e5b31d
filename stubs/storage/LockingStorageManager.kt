// Stand-in: the bundled descriptor model's storage manager: the lock that its lazy values
// compute under.
package storage

open class LockingStorageManager {
    val lock = Any()
}
