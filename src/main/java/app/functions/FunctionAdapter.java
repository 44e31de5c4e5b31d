/*
 * Bridges the app's one-argument function type to RxJava's Function so that it can be handed to
 * operators such as map.
 */
package app.functions;

import io.reactivex.functions.Function;

/**
 * Adapts a OneArgFunction to an RxJava Function: every kind maps the item through the function, so
 * kind only tells the call sites apart.
 */
public final class FunctionAdapter implements Function {
    public final int kind;
    public final OneArgFunction function;

    public FunctionAdapter(int kind, OneArgFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // Whatever invoke returns or throws passes straight through; RxJava operators reject a
        // null result.
        return function.invoke(value);
    }
}
