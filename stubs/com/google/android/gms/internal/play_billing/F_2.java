// Stand-in for the billing library's shrunk precondition helpers.
package com.google.android.gms.internal.play_billing;

public final class F_2 {
    private F_2() {
    }

    /** Returns the value, which must not be negative. */
    public static int m(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Whether the two are equal, or both null. */
    public static boolean G(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The class with this id in the module, or when the module declares none, the class that stands
     * for it as not found.
     */
    public static app.descriptorimpl.ClassDescriptorImpl K(app.builtins.ModuleDescriptor module, Object classId, app.support.TypeRef notFound) {
        app.descriptorimpl.ClassDescriptorImpl found = module.findClass(classId);
        return found != null ? found : notFound.getClass(classId);
    }
}
