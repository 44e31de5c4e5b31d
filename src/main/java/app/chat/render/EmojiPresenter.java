/*
 * Both members are stateless singletons shared by their callers. The mapper returns its input
 * object itself, and the error handler casts its argument to Throwable and returns Unit.
 */
package app.chat.render;

import app.functions.OneArgFunction;

import kotlin.jvm.functions.Function1;

/**
 * The audio part renderer's shared stream callbacks: the mapper that keeps each duration as it is
 * (SharedUtils.mapAndFilterObservable drops null ones) and the handler that prints a failed read.
 */
public final class EmojiPresenter {
    public static final Function1<Object, Object> RESULT_FILTER = value -> value;

    public static final OneArgFunction ERROR_HANDLER = error -> {
        ((Throwable) error).printStackTrace();
        return kotlin.Unit.INSTANCE;
    };

    private EmojiPresenter() {
    }
}
