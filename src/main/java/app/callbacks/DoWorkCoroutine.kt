package app.callbacks

import androidx.work.CoroutineWorker

// Hands the worker's foreground info to the waiting job future.
suspend fun CoroutineWorker.deliverForegroundInfo(jobFuture: JobFuture) {
    // If getForegroundInfo throws, the exception propagates and nothing is set.
    jobFuture.underlying.set(getForegroundInfo())
}
