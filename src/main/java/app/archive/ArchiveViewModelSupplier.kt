/*
 * Zero-argument supplier bound to an ArchiveActivity. Kind 0 returns the main view from the
 * activity's binding. Any other kind fetches the ArchivePresenter from the activity's
 * ViewModelStore through the activity's factory.
 */
package app.archive

import androidx.lifecycle.ViewModelProvider

import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity

import kotlin.jvm.internal.Lambda

class ArchiveViewModelSupplier(
    @JvmField val activity: ArchiveActivity,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.binding.mainView
        else -> {
            val factory = activity.viewModelFactory
            val store = activity.viewModelStore
            // The library here (lifecycle 2.3) takes no creation extras; the factory needs none.
            val provider = ViewModelProvider(store, factory)
            val modelClass = ArchivePresenter::class
            val qualifiedName = requireNotNull(modelClass.qualifiedName) {
                "Local and anonymous classes can not be ViewModels"
            }
            // The key follows ViewModelProvider's default key format, so repeated calls on the
            // same store return the stored presenter instead of creating a new one.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass.java)
        }
    }
}
