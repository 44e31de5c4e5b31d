/*
 * Gives Java callers a static whereIn that passes the query, field name and long values unchanged
 * to SharedUtils.queryInLongs and returns nothing.
 */
package db

import app.util.SharedUtils
import io.realm.RealmQuery

object QueryHelper {
    /** Keeps the objects whose field holds one of values; see SharedUtils.queryInLongs. */
    @JvmStatic
    fun whereIn(query: RealmQuery<*>, fieldName: String, values: LongArray) {
        SharedUtils.queryInLongs(query, fieldName, values)
    }
}
