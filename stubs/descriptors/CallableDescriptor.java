// Stand-in: the bundled descriptor model's callable declaration: its value parameters.
package descriptors;

import java.util.List;

public interface CallableDescriptor extends DeclarationDescriptor {
    List getValueParameters();
}
