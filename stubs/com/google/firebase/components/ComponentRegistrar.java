// Stand-in for Firebase's component registrar: the components a library contributes.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    /**
     * This returns a raw List here, while Firebase's returns List<Component<?>>.
     */
    List getComponents();
}
