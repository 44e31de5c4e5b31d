/*
 * Forwards a lifecycle event into an activity's registry so that observers of that activity
 * receive it.
 */
package events

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** Sends a lifecycle event to an activity's own registry, when the activity keeps one. */
object EventDispatcher {
    @JvmStatic
    fun dispatch(activity: Activity?, event: Lifecycle.Event) {
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        // A null activity, or one with no owner or another kind of Lifecycle, gets nothing.
        if (lifecycle is LifecycleRegistry) {
            lifecycle.handleLifecycleEvent(event)
        }
    }
}
