/*
 * Declares the single inject call through which framework-created components get their fields.
 */
package injector;

/**
 * Injects the fields of an activity, service or receiver that the framework created.
 */
public interface Injector<T> {
    void inject(T instance);
}
