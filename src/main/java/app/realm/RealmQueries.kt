/*
 * Applies SharedUtils.queryInLongs to this query and returns the same query, so calls can be
 * chained.
 */
package app.realm

import app.util.SharedUtils
import io.realm.RealmQuery

/** Keeps the objects whose field holds one of values; see SharedUtils.queryInLongs. */
fun <E> RealmQuery<E>.anyOf(fieldName: String, values: LongArray): RealmQuery<E> {
    SharedUtils.queryInLongs(this, fieldName, values)
    return this
}
