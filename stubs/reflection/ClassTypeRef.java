// Stand-in for the bundled reflection's view of a class or parameterized Java type.
package reflection;

import java.lang.reflect.Type;

public final class ClassTypeRef extends TypeRef {
    public ClassTypeRef(Type type) {
        super(type);
    }
}
