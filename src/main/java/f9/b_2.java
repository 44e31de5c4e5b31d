/*
 * Lets the short-named method a serve wherever the standard injectMembers call is made.
 */
package f9;

/**
 * Dagger's members injector as the shrinker named it: a(target) is injectMembers(target).
 */
public interface b_2 extends app.injection.MembersInjector {
    void a(Object target);

    @Override
    default void injectMembers(Object target) {
        a(target);
    }
}
