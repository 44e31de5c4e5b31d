package app.util

import io.reactivex.Observable

/** Maps each item and leaves out those that map to null. */
fun <T : Any, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> =
    flatMap { item -> mapper(item)?.let { Observable.just(it) } ?: Observable.empty() }
