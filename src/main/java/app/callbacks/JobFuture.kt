/*
 * Delegates every ListenableFuture method to a ResolvableFuture. When the job ends, it passes the
 * completion cause (null on normal completion) to a DispatchingAction.
 */
package app.callbacks

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job

/** A future that a coroutine job completes: DispatchingAction kind 0 hands the job's end to [underlying]. */
class JobFuture(job: Job, val underlying: ResolvableFuture<Any?> = ResolvableFuture.create()) : ListenableFuture<Any?> by underlying {
    init {
        val action = DispatchingAction(0, this)
        job.invokeOnCompletion { action.invoke(it) }
    }
}
