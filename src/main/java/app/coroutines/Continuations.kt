/*
 * Drives a suspend function step by step over the app's Continuation type. Subclasses supply
 * invokeSuspend, and lambdas also supply create. SuspendLambda only adds an arity on top.
 */
package app.coroutines

import app.context.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import results.Failure

/**
 * The state of a suspended function between its resumptions, over the app's own Continuation: a
 * resume runs invokeSuspend with the value (or a Failure), and unless it suspends again, hands its
 * outcome to the continuation that called it.
 */
abstract class ContinuationImpl(private val completion: Continuation<Any?>?) : Continuation<Any?> {

    /**
     * With no completion, a top-level continuation still has a context, the empty one.
     */
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the function on from where it stopped; COROUTINE_SUSPENDED when it stops again. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A new instance of a suspend lambda, bound to its argument and completion. */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failure reaches invokeSuspend as a Failure wrapping the exception, not as a thrown
            // one, so the function decides how to rethrow it. A success passes its value, which
            // may be null.
            val value = invokeSuspend(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
            // An identity check against the marker: a suspended step returns here without touching
            // completion, so only a finished step reaches it.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // With no completion, the outcome is dropped, including any exception.
        completion?.resumeWith(outcome)
    }
}

/** A suspend lambda of arity parameters. */
abstract class SuspendLambda(val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion)
