/*
 * Reports every class as a non-record and rejects all record queries by throwing.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import reflection.AnnotationUtils;

public final class NoRecordReflectionAccessor extends AnnotationUtils {
    /**
     * Returning false for every type means a caller that checks isRecord first never reaches the
     * three methods below.
     */
    @Override
    public final boolean isRecord(Class type) {
        return false;
    }

    /**
     * Each record query throws UnsupportedOperationException unconditionally.
     */
    @Override
    public Constructor getCanonicalConstructor(Class type) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public String[] getRecordComponentNames(Class type) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public Method getAccessor(Class type, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

}
