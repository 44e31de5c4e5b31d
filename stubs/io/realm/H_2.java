// Stand-in for the data store library (Realm can't run on the JVM): a value given to a query.
package io.realm;

public final class H_2 {
    public final Object value;

    private H_2(Object value) {
        this.value = value;
    }

    public static H_2 b(Integer value) {
        return new H_2(value);
    }
}
