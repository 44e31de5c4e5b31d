// Stand-in for the ads SDK's injector's memoizing provider: the first get() obtains the value
// (from a provider, from an instance provider's create(), or the object itself) and every later
// get() hands out the same one.
package di;

import provision.InstanceProvider;

public final class Memoizer<T> implements Provider<T> {
    private static final Object UNSET = new Object();
    private final Object source;
    private volatile Object value = UNSET;

    private Memoizer(Object source) {
        this.source = source;
    }

    public static <T> Provider<T> memoize(Object source) {
        return new Memoizer<>(source);
    }

    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    if (source instanceof javax.inject.Provider) {
                        result = ((javax.inject.Provider<?>) source).get();
                    } else if (source instanceof InstanceProvider) {
                        result = ((InstanceProvider) source).create();
                    } else {
                        result = source;
                    }
                    value = result;
                }
            }
        }
        return (T) result;
    }
}
