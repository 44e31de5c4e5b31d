/*
 * Checks that a StateStore seeded with "a" gives each bound ValueListener the current state when
 * it binds. It then gives that listener every state that the dispatched append reducers produce,
 * in dispatch order. Delivery stops once the listener's lifecycle is destroyed or the store's
 * disposables are disposed. Every assert follows an idle of Robolectric's main looper, where the
 * deliveries are seen.
 */
package app.list

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.functions.OneArgFunction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A presenter's state through StateStore: reducers in dispatch order, on the bound view while it lives. */
@RunWith(RobolectricTestRunner::class)
class StateStoreTest {
    /**
     * The "a" passed up is the initial state, which is why the first view's list starts with "a".
     */
    private class Store : StateStore("a")

    private class View : ValueListener {
        /**
         * Starting RESUMED lets a bound view receive values; moving it to DESTROYED later is how
         * the first test stops delivery to it.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val seen = mutableListOf<Any?>()
        override fun getLifecycle(): Lifecycle = registry
        override fun onValueChanged(value: Any?) {
            seen += value
        }
    }

    /**
     * Casts the state to String and appends text, so dispatching "b" then "c" to "a" gives "ab"
     * then "abc".
     */
    private fun append(text: String) = OneArgFunction { state -> (state as String) + text }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun boundViewGetsTheStateThenEachReducedStateUntilItIsDestroyed() {
        val store = Store()
        val view = View()
        store.bindView(view)
        store.dispatch(append("b"))
        store.dispatch(append("c"))
        idle()
        assertEquals(listOf("a", "ab", "abc"), view.seen)

        // A view bound later starts from the latest state.
        val late = View()
        store.bindView(late)
        idle()
        assertEquals(listOf("abc"), late.seen)

        // After this, "d" reaches only late: view's list stays at three entries while late's grows
        // to "abcd".
        view.registry.currentState = Lifecycle.State.DESTROYED
        store.dispatch(append("d"))
        idle()
        assertEquals(listOf("a", "ab", "abc"), view.seen)
        assertEquals(listOf("abc", "abcd"), late.seen)
    }

    @Test
    fun reducersAfterTheStoreIsDisposedAreDropped() {
        val store = Store()
        val view = View()
        store.bindView(view)
        idle()
        // Disposing before dispatch means "b" is never reduced into a view, so only the initial
        // "a" was seen.
        store.disposables.dispose()
        store.dispatch(append("b"))
        idle()
        assertEquals(listOf("a"), view.seen)
    }
}
