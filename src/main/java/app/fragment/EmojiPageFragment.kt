/*
 * Narrows a Fragment's view callbacks to two shorter ones that drop the saved-state Bundle. Both
 * full overrides are final, so a page implements only the short forms, and the called flag lets a
 * page end its own destroy call.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The base of the store's pager pages (one category each): a page builds its view in
 * onCreateView(inflater, container) and wires it in onViewCreated(view).
 */
abstract class EmojiPageFragment : Fragment() {

    /**
     * A page whose onDestroy does its own clean-up sets this instead of calling super.onDestroy;
     * setting it makes that call, which the fragment manager checks for.
     */
    var called: Boolean = false
        set(value) {
            field = value
            // Setting false only stores the flag; only true reaches Fragment.onDestroy.
            if (value) {
                super.onDestroy()
            }
        }

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun onViewCreated(view: View) {
    }

    /**
     * savedInstanceState is dropped here, so a page cannot read it through these callbacks.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated(view)
    }
}
