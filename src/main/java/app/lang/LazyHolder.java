/*
 * Holds a Kotlin lazy built from the initializer. getValue runs the initializer on the first call
 * only and returns the stored result after that.
 */
package app.lang;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value computed once, on first read (hands on to Kotlin's synchronized lazy). */
public final class LazyHolder {
    private final Lazy<Object> lazy;

    public LazyHolder(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
