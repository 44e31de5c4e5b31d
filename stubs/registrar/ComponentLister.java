// Stand-in: the component library's step that lists the components of one registrar.
package registrar;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

public interface ComponentLister {
    List getComponentList(ComponentRegistrar registrar);
}
