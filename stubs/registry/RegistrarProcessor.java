// Stand-in for Firebase's processor of a registrar's components.
package registry;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List<?> components(ComponentRegistrar registrar);
}
