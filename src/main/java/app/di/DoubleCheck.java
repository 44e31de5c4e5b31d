package app.di;

/** Dagger's double check under the injectors' name: the provider is asked once, its value kept. */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> g9.d_2<T> lazy(javax.inject.Provider<T> delegate) {
        return g9.a_2.a(delegate);
    }
}
