/*
 * Looks up the saved-state view model in an owner's store under a fixed key, creating it with the
 * no-argument factory the first time.
 */
package androidx.lifecycle

/**
 * The shrunk helper that finds the view model keeping a screen's saved state handles (Q_2): one per
 * owner, kept in the owner's own store by AndroidX's ViewModelProvider.
 */
object N_2 {
    private const val KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

    @JvmStatic
    fun e(owner: ViewModelStoreOwner): Q_2 = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(KEY, Q_2::class.java)
}
