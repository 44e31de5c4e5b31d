package collection

import app.functions.OneArgFunction
import app.store.StoreState

/** The store screen's reducer of a loaded list: kind 0 puts the fonts into the state. */
class CollectionFunction(val items: ArrayList<*>, val kind: Int) : OneArgFunction {
    // Mask 4 keeps the state's upgradedSubs; the fonts are the new list.
    override fun invoke(p1: Any?): Any? = StoreState.copy(p1 as StoreState, items, false, 4)
}
