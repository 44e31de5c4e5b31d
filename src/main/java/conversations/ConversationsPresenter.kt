/*
 * Exposes the interactor that a presenter runs with a list of selected ids.
 */
package conversations

import interactor.Interactor

/** The presenter of a conversations screen's selection action: the action to run on the selected ids. */
interface ConversationsPresenter {
    val interactor: Interactor<List<Any?>>
}
