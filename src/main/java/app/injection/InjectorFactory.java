/*
 * Given an instance, returns the MembersInjector to use for it.
 */
package app.injection;

/**
 * Makes the members injector for one instance of the class it is bound to.
 */
public interface InjectorFactory {
    MembersInjector createMembersInjector(Object instance);
}
