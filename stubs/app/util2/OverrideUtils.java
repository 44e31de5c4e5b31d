package app.util2;

import app.core.ClassDescriptor;

/**
 * Stand-in for the bundled descriptor model's overriding utilities. resolveFakeOverride settles
 * what a fake override inherits (its visibility); the members here carry no visibility, so there
 * is nothing to settle.
 */
public final class OverrideUtils {
    private OverrideUtils() {
    }

    public static void resolveFakeOverride(ClassDescriptor fakeOverride, Object onError) {
    }
}
