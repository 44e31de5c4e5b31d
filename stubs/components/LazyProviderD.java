// Stand-in for Firebase's component factory: builds a component from the container it is in.
package components;

import androidx.appcompat.widget.u1_2;

public interface LazyProviderD {
    Object get(u1_2 componentContainer);
}
