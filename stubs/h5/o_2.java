// Stand-in for the Play services tasks library: the task that a completion source finishes. k
// sets its result and l its exception (the first of them wins); d(executor, continuation) runs the
// continuation on the executor once the task has finished and gives the task of its answer; the
// field d says it was cancelled.
package h5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class o_2 extends h_2 {
    public volatile boolean d;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> whenComplete = new ArrayList<>();

    @Override
    public synchronized boolean i() {
        return complete && !d && exception == null;
    }

    @Override
    public synchronized Object g() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        // The exception comes out wrapped in IllegalStateException, whereas Play services'
        // getResult wraps it in RuntimeExecutionException and, unlike this stub, throws
        // CancellationException for a cancelled task.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception f() {
        return exception;
    }

    @Override
    public synchronized boolean h() {
        return complete;
    }

    public boolean k(Object value) {
        return finish(value, null);
    }

    public boolean l(Exception failure) {
        return finish(null, failure);
    }

    private boolean finish(Object value, Exception failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }

    public h_2 d(Executor executor, a_2 continuation) {
        o_2 next = new o_2();
        Runnable run = () -> executor.execute(() -> {
            try {
                next.k(continuation.i(this));
            } catch (Exception e) {
                next.l(e);
            }
        });
        synchronized (this) {
            if (!complete) {
                whenComplete.add(run);
                return next;
            }
        }
        run.run();
        return next;
    }
}
