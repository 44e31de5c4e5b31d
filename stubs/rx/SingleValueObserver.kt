// Stand-in: the coroutine library's Rx bridge (awaitFirst) under the name SharedUtils gives it:
// resumes the continuation with the first value of the stream, or with the default when the
// stream ends empty and there is one, or with the stream's error.
package rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation

class SingleValueObserver<T>(
    private val continuation: CancellableContinuation<T>,
    private val default: T?,
) : Observer<T> {
    private lateinit var subscription: Disposable
    private var seenValue = false

    override fun onSubscribe(d: Disposable) {
        subscription = d
        continuation.invokeOnCancellation { d.dispose() }
    }

    override fun onNext(t: T & Any) {
        if (seenValue) return
        seenValue = true
        subscription.dispose()
        continuation.resumeWith(Result.success(t))
    }

    override fun onError(e: Throwable) {
        if (!seenValue) continuation.resumeWith(Result.failure(e))
    }

    override fun onComplete() {
        if (seenValue) return
        // A null default counts as none here, so an empty stream fails; the coroutine library's
        // awaitFirstOrNull resumes with null instead.
        if (default != null) {
            continuation.resumeWith(Result.success(default))
        } else {
            continuation.resumeWith(Result.failure(NoSuchElementException("No value received via onNext for awaitFirst")))
        }
    }
}
