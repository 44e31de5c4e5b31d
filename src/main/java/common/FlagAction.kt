/*
 * Acts as a one-argument reducer that sets one boolean in either the archive's or the store's
 * state and returns the copy with every other field kept.
 */
package common

import app.archive.ArchiveState
import app.functions.OneArgFunction
import app.store.StoreState

/**
 * The reducer of the premium flag: kind 5 puts it into the archive's state (upgradedSub), any
 * other kind (18) into the store's (upgradedSubs); everything else in the state is kept.
 */
class FlagAction(val flag: Boolean, val kind: Int) : OneArgFunction {
    // Mask 2 keeps the archive's page and the store's fonts.
    override fun invoke(p1: Any?): Any? = when (kind) {
        5 -> ArchiveState.`copy$default`(p1 as ArchiveState, null, flag, 2)
        else -> StoreState.copy(p1 as StoreState, null, flag, 2)
    }
}
