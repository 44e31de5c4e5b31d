// Stand-in: the data store's live collection under the name SharedUtils gives it: a collection
// that streams itself, then itself again after each change.
package realmdata

import io.reactivex.Flowable

interface LiveCollection {
    fun asFlowable(): Flowable<*>
}
