// Stand-in: the crash reporter's JSON encoder of reports: maps, lists, strings, numbers and booleans.
package encoding;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writes a crash report's values, or any value, as JSON: maps as objects keyed by String.valueOf,
 * lists as arrays, numbers and booleans bare, and anything else as its toString() quoted and
 * escaped.
 */
public final class JsonEncoder {
    public String encode(Object value) {
        StringBuilder out = new StringBuilder();
        write(out, value instanceof report.CrashReport ? ((report.CrashReport) value).values : value);
        return out.toString();
    }

    private void write(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Map) {
            out.append('{');
            Iterator<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) value).entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<?, ?> entry = entries.next();
                writeString(out, String.valueOf(entry.getKey()));
                out.append(':');
                write(out, entry.getValue());
                if (entries.hasNext()) {
                    out.append(',');
                }
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                write(out, list.get(i));
            }
            out.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else {
            writeString(out, value.toString());
        }
    }

    private static void writeString(StringBuilder out, String text) {
        out.append('"');
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }
}
