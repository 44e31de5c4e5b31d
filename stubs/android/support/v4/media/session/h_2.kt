// The lifecycle library's ViewModelProvider in its later form (a store, a factory and creation
// extras) under its shrunk name; the AndroidX lifecycle of this build (2.3.1) has no extras, so it
// hands on to ViewModelProvider(store, factory) and the extras are not used.
package android.support.v4.media.session

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class h_2(store: ViewModelStore, factory: ViewModelProvider.Factory, @Suppress("UNUSED_PARAMETER") extras: Any?) {
    /**
     * Unlike the library's three-argument provider, which passes the extras to Factory.create, the
     * factory here gets only the model class.
     */
    private val provider = ViewModelProvider(store, factory)

    /** The view model of the class under key, made by the factory the first time. */
    fun <T : ViewModel> H(modelClass: KClass<T>, key: String): T = provider.get(key, modelClass.java)
}

/** The activity's creation extras (none in this lifecycle version). */
val ComponentActivity.defaultViewModelCreationExtras: Any?
    get() = null
