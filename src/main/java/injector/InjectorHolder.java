/*
 * Returns an injector that accepts an instance of any type.
 */
package injector;

/**
 * The application that hands out the injector for its activities, services and receivers.
 */
public interface InjectorHolder {
    Injector<Object> injector();
}
