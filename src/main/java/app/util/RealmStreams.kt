package app.util

import io.reactivex.Observable
import io.realm.RealmObject
import io.realm.RealmResults

/** The results, then the results again after each change to them (SharedUtils.asObservable's form). */
fun <T> RealmResults<T>.asObservable(): Observable<RealmResults<T>> = asFlowable().toObservable()

/** The object, then the object again after each change to it; nothing for no object. */
fun <T : RealmObject> T?.asObservable(): Observable<T> = this?.asFlowable<T>()?.toObservable() ?: Observable.empty()
