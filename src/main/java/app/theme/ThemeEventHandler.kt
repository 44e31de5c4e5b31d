package app.theme

internal class ThemeEventHandler(
    private val viewModel: DetailThemeViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The event must match the kind: SyncState for MODULE_STATUS_CONSUMER, Boolean for
     * PROGRESS_CONSUMER; other kinds ignore it and refresh.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            MODULE_STATUS_CONSUMER -> {
                val syncState = event as SyncState
                viewModel.newState { copy(syncState = syncState) }
            }
            PROGRESS_CONSUMER      -> {
                val progressVisible = event as Boolean
                viewModel.newState { copy(syncing = progressVisible) }
            }
            else                   -> viewModel.target.refresh()
        }
    }

    companion object {
        const val MODULE_STATUS_CONSUMER = 0
        const val PROGRESS_CONSUMER = 1
        const val SELECT_STATE_CONSUMER = 2
    }
}
