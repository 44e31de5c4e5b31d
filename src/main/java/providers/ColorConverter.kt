/*
 * Makes ViewModelProvider instances for an activity.
 */
package providers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** The view models of an activity, made by its factory (a shrunk holder's name for ViewModelProvider). */
object ColorConverter {
    /**
     * Makes a new provider on each call, but the models are kept in the activity's store, so the
     * same class yields the same model.
     */
    @JvmStatic
    fun provider(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(activity, factory)
}
