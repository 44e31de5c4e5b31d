/*
 * Copies the state, which must be a MainState, with a search page of the results, which must be a
 * List. Every other field is kept.
 */
package app.lists

import app.main.MainState
import app.main.SearchingState
import app.main.copy

/** The main screen's reducer that shows the results of a search, which is then no longer loading. */
class ListReducer(private val results: Any?, private val kind: Int) : (Any?) -> MainState {
    override fun invoke(state: Any?): MainState =
        (state as MainState).copy(page = SearchingState(results as List<*>, false))
}
