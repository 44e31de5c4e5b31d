package app.di;

/** Dagger's instance factory under the injectors' name: a binding of the one instance given. */
public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static <T> g9.c_2<T> create(T instance) {
        return g9.c_2.a(instance);
    }
}
