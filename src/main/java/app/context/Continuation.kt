/*
 * Receives a Result when resumed and exposes the coroutine context it runs under.
 */
package app.context

interface Continuation<in T> {
    fun resumeWith(result: Result<T>)
    val context: CoroutineContext
}
