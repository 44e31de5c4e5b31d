package app.reducers

import app.main.MainState
import app.main.copy
import sync.SyncState

/** The main screen's reducer that shows the state of the sync of the phone's messages. */
class ValueReducer(private val kind: Int, private val value: Any?) : (Any?) -> MainState {
    override fun invoke(state: Any?): MainState = (state as MainState).copy(syncing = value as SyncState)
}
