/*
 * Combines three stored preferences into updates, which emits again whenever any one of them
 * changes, once each has given a value.
 */
package billing

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import store.PrefStore

/**
 * The prompt to rate the app (the factory's name for it): due once the inbox has been opened ten
 * times, until the app is rated or the prompt dismissed. updates tells whether it is due.
 */
class InviteState(prefs: PrefStore) {
    private val sessions = prefs.getInteger("rating_sessions", 0)
    private val rated = prefs.getBoolean("rating_rated", false)
    private val dismissed = prefs.getBoolean("rating_dismissed", false)

    /**
     * Example: with 9 sessions, not rated and not dismissed, updates gives false; addSession
     * stores 10 and it gives true; rate() or dismiss() then makes it false.
     */
    val updates: Observable<Boolean> = Observables.combineLatest(
        sessions.observable, rated.observable, dismissed.observable
    ) { count, isRated, isDismissed -> count >= 10 && !isRated && !isDismissed }

    fun addSession() = sessions.set(sessions.get() + 1)

    fun rate() = rated.set(true)

    fun dismiss() = dismissed.set(true)
}
