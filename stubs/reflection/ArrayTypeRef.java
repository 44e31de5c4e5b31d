// Stand-in for the bundled reflection's view of an array Java type.
package reflection;

import java.lang.reflect.Type;

public final class ArrayTypeRef extends TypeRef {
    public ArrayTypeRef(Type type) {
        super(type);
    }
}
