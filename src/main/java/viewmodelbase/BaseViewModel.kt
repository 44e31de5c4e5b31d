/*
 * Wraps a typed reducer lambda in a OneArgFunction for the store's dispatch. S must match the real
 * state type, or the unchecked cast throws when the reducer runs.
 */
package viewmodelbase

import app.functions.OneArgFunction
import app.list.StateStore

/** A presenter whose state changes come as functions of the current state. */
abstract class BaseViewModel(initialState: Any) : StateStore(initialState) {

    fun <S> updateState(reducer: (S) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        dispatch(OneArgFunction { state -> reducer(state as S) })
    }
}
