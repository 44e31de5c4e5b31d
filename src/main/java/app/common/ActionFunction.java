/*
 * Adapts a OneArgFunction to RxJava's Function so that it can be passed to operators such as map.
 * apply returns the function's result as is, and kind is never read here.
 */
package app.common;

import app.functions.OneArgFunction;

import io.reactivex.functions.Function;

/** Maps each value of a stream through a function (kind tells the call sites apart). */
public final class ActionFunction implements Function {
    public final int kind;
    public final OneArgFunction function;

    public ActionFunction(int kind, OneArgFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
