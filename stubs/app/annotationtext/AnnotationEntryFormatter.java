// Stand-in: the reflection runtime's text of one argument of an annotation ("name=value"), as an
// annotation's toString joins them; arrays show their elements.
package app.annotationtext;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AnnotationEntryFormatter implements Function1<Map.Entry<?, ?>, CharSequence> {
    public static final AnnotationEntryFormatter INSTANCE = new AnnotationEntryFormatter();

    private AnnotationEntryFormatter() {
    }

    @Override
    public CharSequence invoke(Map.Entry<?, ?> entry) {
        Object value = entry.getValue();
        String text;
        if (value instanceof Object[]) {
            text = Arrays.toString((Object[]) value);
        } else if (value != null && value.getClass().isArray()) {
            text = Arrays.class.getName();
            try {
                text = (String) Arrays.class.getMethod("toString", value.getClass()).invoke(null, value);
            } catch (ReflectiveOperationException e) {
                text = String.valueOf(value);
            }
        } else {
            text = String.valueOf(value);
        }
        return entry.getKey() + "=" + text;
    }
}
