/*
 * Holds one shared ServiceFactory instance, created once when this class is first loaded.
 */
package app.di;

public abstract class ServiceFactories {
    public static final ServiceFactory infoFactory = new ServiceFactory();
}
