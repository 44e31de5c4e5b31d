// Stand-in: the bundled reflection's JVM primitive types.
package primitives;

public enum JvmPrimitiveType {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}
