package reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the bundled JSON library's record helper: what a runtime knows of record classes.
 * app.reflect.NoRecordReflectionAccessor is the form for runtimes without records.
 */
public abstract class AnnotationUtils {
    public abstract boolean isRecord(Class type);

    public abstract Constructor getCanonicalConstructor(Class type);

    public abstract String[] getRecordComponentNames(Class type);

    public abstract Method getAccessor(Class type, Field field);
}
