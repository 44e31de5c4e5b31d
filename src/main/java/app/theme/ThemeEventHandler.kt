package app.theme

import app.functions.OneArgFunction
import domain.SyncStatus

internal class ThemeEventHandler(
    private val viewModel: DetailThemeViewModel,
    private val kind: Int,
) : OneArgFunction {

    /**
     * The event must match the kind: the download status for MODULE_STATUS_CONSUMER, Boolean (the
     * subscription) for PROGRESS_CONSUMER; other kinds ignore it and open the premium screen.
     */
    override fun invoke(event: Any?): Any? {
        when (kind) {
            MODULE_STATUS_CONSUMER -> {
                val syncState = event as SyncStatus
                viewModel.dispatch { state -> DetailThemeState.copy(state as DetailThemeState, syncState, false, null, 6) }
            }
            PROGRESS_CONSUMER      -> {
                val upgradedSubs = event as Boolean
                viewModel.dispatch { state -> DetailThemeState.copy(state as DetailThemeState, null, upgradedSubs, null, 5) }
            }
            else                   -> viewModel.navigator.openPremium()
        }
        return Unit
    }

    companion object {
        const val MODULE_STATUS_CONSUMER = 0
        const val PROGRESS_CONSUMER = 1
        const val SELECT_STATE_CONSUMER = 2
    }
}
