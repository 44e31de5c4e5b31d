/*
 * Wraps a Conductor Router. Each ToolbarRequest is turned into a transaction by its toTransaction
 * and then set as the root or pushed. The other calls return the router's own answer unchanged.
 */
package navigation;

import app.request.ToolbarRequest;

import com.bluelinelabs.conductor.Router;

/**
 * The router that an activity attaches to its container (see j_2.g): it shows the controllers that
 * the activity hands it, and hands every call on to Conductor's router.
 */
public final class ActivityRouter {
    public final Router router;

    public ActivityRouter(Router router) {
        this.router = router;
    }

    public boolean hasRootController() {
        return router.hasRootController();
    }

    /**
     * Replaces the whole back stack with the request's controller, while pushController adds it on
     * top.
     */
    public void setRoot(ToolbarRequest request) {
        router.setRoot(request.toTransaction());
    }

    public void pushController(ToolbarRequest request) {
        router.pushController(request.toTransaction());
    }

    /** Pops the top controller, or lets the top controller handle back first; false when nothing was done. */
    public boolean handleBack() {
        return router.handleBack();
    }

    public boolean popCurrentController() {
        return router.popCurrentController();
    }
}
