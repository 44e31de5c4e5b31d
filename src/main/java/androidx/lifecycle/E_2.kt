/*
 * Owner counts started and resumed activities and drives one LifecycleRegistry. c runs on each
 * activity resume, and only the step from zero resumed activities to one acts. E_2 only carries
 * the owner.
 */
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

/**
 * The shrunk name of the listener that the report fragment (J_2) tells of its activity's start and
 * resume: a is the process-wide owner, which counts started and resumed activities and moves its
 * registry to ON_START and ON_RESUME on the first of each.
 */
class E_2(@JvmField val a: Owner) {

    class Owner : LifecycleOwner {
        /** Started activities. */
        @JvmField
        var b = 0

        /** Resumed activities. */
        @JvmField
        var resumed = 0

        /** Whether ON_STOP was the last start/stop event sent (true until the first start). */
        @JvmField
        var j = true

        /** Whether ON_PAUSE was the last resume/pause event sent (true until the first resume). */
        @JvmField
        var pauseSent = true

        @JvmField
        val n = LifecycleRegistry(this)

        /**
         * Tied to the main looper; c clears every pending message on it when a resume arrives
         * without a preceding ON_PAUSE.
         */
        private val handler = Handler(Looper.getMainLooper())

        override fun getLifecycle(): Lifecycle = n

        /** An activity was resumed: the first one after a pause moves the registry to ON_RESUME. */
        fun c() {
            resumed++
            if (resumed == 1) {
                // Reached only when resumed has just gone from 0 to 1; a second activity resuming
                // makes it 2 and skips this.
                if (pauseSent) {
                    n.k(Lifecycle.Event.ON_RESUME)
                    pauseSent = false
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }
}

/** Hands an event to AndroidX's registry. */
fun LifecycleRegistry.k(event: Lifecycle.Event) = handleLifecycleEvent(event)
