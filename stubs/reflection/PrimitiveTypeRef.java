// Stand-in for the bundled reflection's view of a primitive Java type.
package reflection;

public final class PrimitiveTypeRef extends TypeRef {
    public PrimitiveTypeRef(Class type) {
        super(type);
    }
}
