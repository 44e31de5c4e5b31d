// Stand-in for an awaitable operation: it completes once, and every handler added hears of it
// (one added after completion hears at once).
package async;

import java.util.ArrayList;
import java.util.List;

public class Operation {
    private final List<OperationHandler> handlers = new ArrayList<>();
    private boolean done;
    private Object value;

    public synchronized void addHandler(OperationHandler handler) {
        if (done) {
            handler.onComplete(value);
        } else {
            handlers.add(handler);
        }
    }

    public void complete(Object result) {
        List<OperationHandler> toCall;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            toCall = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (OperationHandler handler : toCall) {
            handler.onComplete(result);
        }
    }
}
