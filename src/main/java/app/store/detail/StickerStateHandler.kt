/*
 * Turns each stream event into a reducer dispatched on the detail view model; the reducer changes
 * one field of a copied DetailStickerState.
 */
package app.store.detail

import app.functions.OneArgFunction
import domain.SyncStatus

/**
 * The sticker detail's view model hears its streams through this: kind 0 the pack's download
 * status, any other kind the subscription (Boolean); each becomes the state's value.
 */
class StickerStateHandler(private val viewModel: DetailStickerViewModel, private val kind: Int) : OneArgFunction {

    override fun invoke(event: Any?): Any? {
        if (kind == 0) {
            // Either cast throws on a null or mismatched event, before any dispatch.
            val syncing = event as SyncStatus
            viewModel.dispatch { state -> DetailStickerState.copy(state as DetailStickerState, syncing, false, null, false, 14) }
        } else {
            val upgradedSubs = event as Boolean
            viewModel.dispatch { state -> DetailStickerState.copy(state as DetailStickerState, null, upgradedSubs, null, false, 13) }
        }
        // Returns Unit for every kind, so callers get no result back.
        return Unit
    }
}
