// Stand-in: the bundled descriptor model's function: the declaration it was copied from (original) and the functions it overrides.
package descriptors;

import java.util.Collection;

public interface FunctionDescriptor extends CallableDescriptor {
    FunctionDescriptor getOriginal();

    Collection getOverriddenDescriptors();
}
