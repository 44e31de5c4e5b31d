package app.archive

import android.support.v4.media.session.h_2

import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity

import kotlin.jvm.internal.Lambda

class ArchiveViewModelSupplier(
    @JvmField val activity: ArchiveActivity,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 returns the binding's main view.
        0 -> activity.binding.mainView
        else -> {
            val factory = activity.viewModelFactory
            val store = activity.viewModelStore
            val extras = activity.defaultViewModelCreationExtras
            val provider = h_2(store, factory, extras)
            val modelClass = ArchivePresenter::class
            // The provider key is the prefix plus the qualified name. Local and anonymous classes
            // have no qualified name and fail here.
            val qualifiedName = requireNotNull(modelClass.qualifiedName) {
                "Local and anonymous classes can not be ViewModels"
            }
            provider.H(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as ArchivePresenter
        }
    }
}
