// Stand-in: the bundled descriptor model's lookup of the function a function overrides.
package overrides;

import java.util.Iterator;

import descriptors.FunctionDescriptor;

public final class OverriddenFinder {
    private OverriddenFinder() {
    }

    /** The first function it overrides, or null. */
    public static FunctionDescriptor findOverridden(FunctionDescriptor function) {
        Iterator iterator = function.getOriginal().getOverriddenDescriptors().iterator();
        return iterator.hasNext() ? (FunctionDescriptor) iterator.next() : null;
    }
}
