/*
 * Action whose behavior depends on kind: 0 stops a FileChangeObserver, which is how that class
 * tears down its watch on disposal; any other kind invokes a ZeroArgFunction.
 */
package app.util3;

import com.google.gson.internal.p_2;

import io.reactivex.functions.Action;

import app.functions.ZeroArgFunction;

public final class TypedAction implements Action {

    public final int kind;

    public final Object target;

    public TypedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must match its kind, or the cast throws ClassCastException when run.
        switch (kind) {
            case 0:
                FileChangeObserver observer = (FileChangeObserver) target;
                p_2.i(observer, "this$0");
                observer.stopWatching();
                break;
            default:
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) target;
                p_2.i(zeroArgFunction, "$tmp0");
                zeroArgFunction.invoke();
                break;
        }
    }
}
