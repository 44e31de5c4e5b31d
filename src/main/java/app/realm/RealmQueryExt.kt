package app.realm

import io.realm.RealmQuery

/** Matches the objects whose [field] is one of [values]; an empty array matches none. */
fun <E> RealmQuery<E>.anyOf(field: String, values: LongArray): RealmQuery<E> = `in`(field, values.toTypedArray())
