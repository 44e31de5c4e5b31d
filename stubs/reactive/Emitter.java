// Stand-in for an emitter: it keeps the callbacks registered with q(), to be given its value.
package reactive;

import java.util.ArrayList;
import java.util.List;

public class Emitter {
    public final List<Callback> callbacks = new ArrayList<>();

    public synchronized void q(Callback callback) {
        callbacks.add(callback);
    }
}
