// Stand-in: the storage manager and nullable lazy value under the names the member resolvers use.
package storage

typealias LockedStorage = LockingStorageManager

typealias NullableLazyValue<T> = LazyValue<T>
