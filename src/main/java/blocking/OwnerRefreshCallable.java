/*
 * Deferred task that calls refresh() on its BlockingController and returns kotlin.Unit, so it can
 * back a fromCallable stream.
 */
package blocking;

import com.google.gson.internal.p_2;

import java.util.concurrent.Callable;

public final class OwnerRefreshCallable implements Callable {
    public final int mode;
    public final BlockingController owner;

    public OwnerRefreshCallable(BlockingController blockingController, int mode) {
        this.mode = mode;
        this.owner = blockingController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BlockingController blockingController = this.owner;
        // Both branches run identical steps, so the mode value never changes what the call does.
        switch (this.mode) {
            case 0:
                p_2.i(blockingController, "this$0");
                blockingController.refresh();
                return kotlin.Unit.INSTANCE;
            default:
                p_2.i(blockingController, "this$0");
                blockingController.refresh();
                return kotlin.Unit.INSTANCE;
        }
    }
}
