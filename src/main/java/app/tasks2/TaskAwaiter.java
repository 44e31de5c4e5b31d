/*
 * Blocks the caller for a bounded time until a task completes, then reports its value or turns its
 * end state into an exception.
 */
package app.tasks2;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import t6.d0_2;

/** Waits a few seconds for a task to finish, also when called on the main thread. */
public abstract class TaskAwaiter {
    public static final ExecutorService executor = d0_2.f("awaitEvenIfOnMainThread task continuation executor");

    public static Object await(h5.o_2 task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        int i = 0;
        // The listener counts the latch down on any completion, and the listener runs on the
        // dedicated executor rather than on the calling thread.
        task.d(executor, new TaskListener(i, latch));
        // The wait is 3 seconds on the main looper and 4 elsewhere; the latch's return value is
        // ignored because the task state is checked next.
        latch.await(Looper.getMainLooper() == Looper.myLooper() ? 3 : 4, TimeUnit.SECONDS);
        if (task.i()) {
            return task.g();
        }
        // The checks run in this order: a value is returned first, then cancellation, then the
        // timeout if h() is still false, and otherwise f() is wrapped.
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        if (!task.h()) {
            throw new TimeoutException();
        }
        throw new IllegalStateException(task.f());
    }
}
