@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callbacks

import androidx.work.CoroutineWorker

// Runs the work and settles the worker's future with its result or its failure.
suspend fun CoroutineWorker.deliverResult() {
    // Any throwable, cancellation included, fails the future instead of escaping.
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
