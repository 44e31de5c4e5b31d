// Stand-in for the bundled reflection's view of a wildcard Java type.
package reflection;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeRef extends TypeRef {
    public WildcardTypeRef(WildcardType type) {
        super(type);
    }
}
