// Stand-in for the image loader's shrunk multi-model loader factory: c finds the loader from a
// model class to a data class among those registered.
package q3;

import java.util.ArrayList;
import java.util.List;

public class y_2 {
    private final List<Object[]> entries = new ArrayList<>();

    public void add(Class model, Class data, s_2 loader) {
        entries.add(new Object[] {model, data, loader});
    }

    /**
     * Only the first match counts; Glide joins several matches into one loader.
     */
    public s_2 c(Class model, Class data) {
        for (Object[] entry : entries) {
            if (((Class) entry[0]).isAssignableFrom(model) && ((Class) entry[1]).isAssignableFrom(data)) {
                return (s_2) entry[2];
            }
        }
        throw new IllegalStateException("No loader from " + model + " to " + data);
    }
}
