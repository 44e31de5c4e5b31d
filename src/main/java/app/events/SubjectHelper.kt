/*
 * A statically callable wrapper over Subject.onNext, and a data pair whose equality and hash cover
 * both ids.
 */
package app.events

import io.reactivex.subjects.Subject

/** Hands a value on to a subject's subscribers. */
object SubjectHelper {
    @JvmStatic
    fun <T : Any> emit(subject: Subject<T>, value: T) = subject.onNext(value)
}

/** A message of a thread: the message's id and its thread's. */
data class ThreadKey(val id: Long, val threadId: Long)
