// Stand-in for an emitter of one value: every callback registered with q() gets it (one
// registered after the value came gets it at once).
package reactive;

import java.util.ArrayList;
import java.util.List;

public class Emitter {
    private final List<Callback> callbacks = new ArrayList<>();
    private boolean done;
    private Object value;

    public synchronized void q(Callback callback) {
        if (done) {
            callback.onValue(value);
        } else {
            callbacks.add(callback);
        }
    }

    public void emit(Object result) {
        List<Callback> toCall;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            toCall = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Callback callback : toCall) {
            callback.onValue(result);
        }
    }
}
