/*
 * A retained-style Fragment reports each of its lifecycle callbacks as a Lifecycle.Event through
 * EventDispatcher, but only below API 29. When a registry is attached in b, onStart and onResume
 * also notify that registry's owner before the event is dispatched. onDestroy dispatches
 * ON_DESTROY and then drops the registry, so later callbacks reach only EventDispatcher.
 */
package androidx.lifecycle

import android.app.Fragment
import android.os.Build
import android.os.Bundle
import events.EventDispatcher

class J_2 : Fragment() {
    @JvmField
    var b: E_2? = null

    fun a(event: Lifecycle.Event) {
        // Below API 29 the event is sent for the fragment's activity; on 29 and above this method
        // does nothing.
        if (Build.VERSION.SDK_INT < 29) {
            EventDispatcher.dispatch(activity, event)
        }
    }

    override fun onStart() {
        super.onStart()
        val registry: E_2? = b
        if (registry != null) {
            val owner = registry.a
            // Only the first start after the owner was marked as stopped is reported
            if (++owner.b == 1 && owner.j) {
                owner.n.k(Lifecycle.Event.ON_START)
                owner.j = false
            }
        }

        a(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        val registry: E_2? = b
        if (registry != null) {
            // Resume handling is left entirely to the owner's c().
            registry.a.c()
        }

        a(Lifecycle.Event.ON_RESUME)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        a(Lifecycle.Event.ON_CREATE)
    }

    override fun onPause() {
        super.onPause()
        a(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        a(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        a(Lifecycle.Event.ON_DESTROY)
        b = null
    }

    companion object {
        @JvmField
        val e = 0
    }
}
