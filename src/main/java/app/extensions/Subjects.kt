@file:JvmName("Subjects")

package app.extensions

import io.reactivex.subjects.Subject

/** Emits value to the subject's observers. */
@Suppress("UNCHECKED_CAST")
fun post(subject: Subject<*>, value: Any) = (subject as Subject<Any>).onNext(value)
