/*
 * Makes a provider lazy and single-instance: a wraps any provider at most once, and get passes
 * straight through to Dagger's DoubleCheck.
 */
package g9;

import dagger.internal.DoubleCheck;

/**
 * Dagger's double-check provider as the shrinker named it: asks its delegate once, on the first
 * get(), and hands the same instance out after that. The caching is Dagger's own DoubleCheck.
 */
public final class a_2<T> implements d_2<T> {
    private final javax.inject.Provider<T> cached;

    /**
     * The constructor is private so that wrapping goes through a, which skips providers that are
     * already wrapped.
     */
    private a_2(javax.inject.Provider<T> delegate) {
        cached = DoubleCheck.provider(delegate);
    }

    @Override
    public T get() {
        return cached.get();
    }

    /** Wraps a provider so that it is asked only once; a provider already wrapped is returned as is. */
    public static <T> d_2<T> a(javax.inject.Provider<T> delegate) {
        // Without this check an a_2 would wrap another a_2, adding a second caching layer.
        if (delegate instanceof a_2) {
            return (a_2<T>) delegate;
        }
        return new a_2<>(delegate);
    }
}
