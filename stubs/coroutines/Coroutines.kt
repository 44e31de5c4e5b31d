// Stand-in: the coroutine library's dispatch internals under the names SharedUtils gives them (the
// library keeps its own internal): a task that resumes a continuation with the state it ended in,
// the dispatching continuation it resumes, and the thread context elements installed around an
// undispatched resume. They hand on to the library's public ThreadContextElement.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** A task that ended in a state: an exception, or a value. */
interface ResumableTask<T> {
    fun takeState(): Any?

    fun getExceptionalResult(state: Any?): Throwable?

    fun getSuccessfulResult(state: Any?): T
}

/** A continuation that hands its resume to a dispatcher; continuation is the one it wraps. */
interface DispatchingContinuation<T> : Continuation<T> {
    val continuation: Continuation<T>

    /** The number of thread context elements in the context, or the only one (an optimisation). */
    val countOrElement: Any?
}

object ThreadContexts {
    /** What update gives when the context holds no thread context element. */
    @JvmField
    val NO_ELEMENTS = Any()

    /** Installs the context's thread context elements on this thread; gives what restore needs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(context: CoroutineContext, countOrElement: Any?): Any? {
        // countOrElement is never read here, so every call walks the whole context;
        // kotlinx.coroutines' own updateThreadContext uses it to skip that walk, and answers with
        // its no-elements marker at once when the count is 0.
        val installed = context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { list, element ->
            if (element is ThreadContextElement<*>) {
                val contextElement = element as ThreadContextElement<Any?>
                list.add(contextElement to contextElement.updateThreadContext(context))
            }
            list
        }
        return if (installed.isEmpty()) NO_ELEMENTS else installed
    }

    /** Puts back what update replaced, last installed first. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun restore(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_ELEMENTS) return
        for ((element, state) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            element.restoreThreadContext(context, state)
        }
    }
}

object UndispatchedSupport {
    /** A completion that restores the thread context itself once its coroutine resumes. */
    interface Completion {
        fun clearThreadContext(): Boolean
    }

    /**
     * The completion that takes over restoring the context when the continuation belongs to a
     * coroutine started undispatched; no coroutine here starts that way, so there is none.
     */
    @JvmStatic
    fun updateCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): Completion? = null
}

/** The continuation that a suspend function takes as its last parameter. */
typealias SuspendContinuation<T> = kotlin.coroutines.Continuation<T>
