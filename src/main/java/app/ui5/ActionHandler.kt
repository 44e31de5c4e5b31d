/*
 * Starts from a default IconState, and in init subscribes to both swipe preferences. Each emitted
 * action goes to the SelectionHandler for its side (0 right, 1 left), which is given the
 * swipe_actions labels. Both subscriptions are added to the store's disposables, so they end with
 * it.
 */
package app.ui5

import android.content.Context
import app.functions.OneArgFunction
import app.list.StateStore
import app.prefs.Preferences
import com.belmerel.emoji.sms.R
import io.reactivex.rxkotlin.plusAssign

/**
 * The swipe actions screen's presenter: the state follows the two stored swipe actions, the right
 * one into icon and label and the left one into badge and badgeLabel.
 */
class ActionHandler(context: Context, val prefs: Preferences) : StateStore(IconState()) {

    init {
        val labels = context.resources.getStringArray(R.array.swipe_actions)
        val right = SelectionHandler(this, labels, 0)
        val left = SelectionHandler(this, labels, 1)
        disposables += prefs.swipeRight.observable.subscribe { right(it) }
        disposables += prefs.swipeLeft.observable.subscribe { left(it) }
    }

    fun updateState(reducer: (IconState) -> IconState) {
        // dispatch gives the reducer the current state untyped, so it is cast back to IconState
        // before the caller's reducer runs.
        dispatch(OneArgFunction { state -> reducer(state as IconState) })
    }
}
