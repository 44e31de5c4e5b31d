// Stand-in for an awaitable operation: it keeps the handlers added to it, to be told when it
// completes.
package async;

import java.util.ArrayList;
import java.util.List;

public class Operation {
    public final List<OperationHandler> handlers = new ArrayList<>();

    public synchronized void addHandler(OperationHandler handler) {
        handlers.add(handler);
    }
}
