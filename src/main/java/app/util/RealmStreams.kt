package app.util

import io.reactivex.Observable
import io.realm.RealmObject
import io.realm.RealmResults

/** The results, then the results again after each change to them (SharedUtils.asObservable's form). */
fun <T> RealmResults<T>.asObservable(): Observable<RealmResults<T>> = asFlowable().toObservable()

/** The object, then the object again after each change to it; nothing for no object. */
fun <T : RealmObject> T?.asObservable(): Observable<T> = this?.asFlowable<T>()?.toObservable() ?: Observable.empty()

/** The results as a stream of their changes (asObservable under the composer's name). */
fun <T> RealmResults<T>.resultsAsObservable(): Observable<RealmResults<T>> = asObservable()

/** Shows a short toast of the string messageId (SharedUtils.showToast as a top-level call). */
fun showToast(context: android.content.Context, messageId: Int) = SharedUtils.showToast(context, messageId)
