// Stand-in for the bundled reflection's view of a Java type.
package reflection;

import java.lang.reflect.Type;

public abstract class TypeRef {
    public final Type type;

    protected TypeRef(Type type) {
        this.type = type;
    }
}
