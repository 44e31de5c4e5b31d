/*
 * Bridges an RxJava Consumer to the app's OneArgFunction so that a function can be passed to
 * subscribe(); whatever the function returns is dropped, because accept returns nothing.
 */
package app.common;

import app.functions.OneArgFunction;

import io.reactivex.functions.Consumer;

/** Hands each value of a stream to a function (kind tells the call sites apart). */
public final class SubscriberAdapter implements Consumer {
    public final int kind;
    public final OneArgFunction function;

    public SubscriberAdapter(int kind, OneArgFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
