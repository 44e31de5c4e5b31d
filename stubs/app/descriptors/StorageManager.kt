// Stand-in: the bundled descriptor model's storage manager; its lazy values hand on to Kotlin's
// synchronized lazy.
package app.descriptors

open class StorageManager {
    fun <T> createLazyValue(computable: () -> T): Lazy<T> = lazy(computable)
}
