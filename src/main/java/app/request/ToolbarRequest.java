package app.request;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.RouterTransaction;

/**
 * A controller wrapped for the router (a router transaction), with its tag and change handlers.
 */
public final class ToolbarRequest {
    public final Controller controller;
    public String tag;
    public ControllerChangeHandler pushHandler;
    public ControllerChangeHandler popHandler;
    public boolean attached;
    public int transactionIndex;

    public ToolbarRequest(Controller controller, String tag, ControllerChangeHandler pushHandler,
            ControllerChangeHandler popHandler, boolean attached, int transactionIndex) {
        this.controller = controller;
        this.tag = tag;
        this.pushHandler = pushHandler;
        this.popHandler = popHandler;
        this.attached = attached;
        this.transactionIndex = transactionIndex;
    }

    /** Conductor's transaction for this request; the request counts as attached from then on. */
    public RouterTransaction toTransaction() {
        attached = true;
        return RouterTransaction.with(controller).tag(tag).pushChangeHandler(pushHandler).popChangeHandler(popHandler);
    }
}
