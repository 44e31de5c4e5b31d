/*
 * Pushes one Unit into the given subject each time it is invoked.
 */
package picker

import io.reactivex.subjects.Subject

/** Tells the picker's selections that the pick was confirmed. */
class SelectionForwarder(private val kind: Int, private val selections: Subject<Unit>) : () -> Unit {
    override fun invoke() = selections.onNext(Unit)
}
