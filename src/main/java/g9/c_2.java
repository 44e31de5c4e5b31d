/*
 * Binds one fixed object as a provider: a stores it in Dagger's InstanceFactory, and get returns
 * that same reference on every call.
 */
package g9;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Dagger's instance factory as the shrinker named it: a binding that always hands out the one
 * instance it was made with (which may not be null).
 */
public final class c_2<T> implements b_2<T> {
    private final Factory<T> instance;

    /**
     * The constructor is private, so instances come only from a.
     */
    private c_2(Factory<T> instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance.get();
    }

    public static <T> c_2<T> a(T instance) {
        return new c_2<>(InstanceFactory.create(instance));
    }
}
