// Stand-in: the view-event library's answer that a long click is handled, under the name that the
// merged lambdas use.
package rxfunctions;

import java.util.concurrent.Callable;

public final class AlwaysTrue implements Callable<Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    private AlwaysTrue() {
    }

    @Override
    public Boolean call() {
        return Boolean.TRUE;
    }
}
