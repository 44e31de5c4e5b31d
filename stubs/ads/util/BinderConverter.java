// Stand-in for the ads SDK's converter of a binder into its interface.
package ads.util;

public interface BinderConverter {
    Object asInterface(Object binder);
}
