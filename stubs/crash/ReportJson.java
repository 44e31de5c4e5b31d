// Stand-in: the crash reporter's reading of stored reports as JSON: a report's parts become maps
// of their names to values; encoder writes them back.
package crash;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import encoding.JsonEncoder;
import parse.JsonObjectParser;

public final class ReportJson {
    public static final JsonEncoder encoder = new JsonEncoder();

    private ReportJson() {
    }

    /** Each element of the array, read by parser. */
    public static List<Object> parseArray(JsonReader reader, JsonObjectParser parser) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.read(reader));
        }
        reader.endArray();
        return items;
    }

    /** A custom attribute: its key and value. */
    public static Map<String, Object> parseAttribute(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** An event of a session. */
    public static Map<String, Object> parseEvent(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** A frame of a thread's stack. */
    public static Map<String, Object> parseFrame(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    private static Map<String, Object> readObject(JsonReader reader) throws IOException {
        Map<String, Object> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            values.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return values;
    }

    private static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY:
                List<Object> items = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    items.add(readValue(reader));
                }
                reader.endArray();
                return items;
            case NUMBER:
                String number = reader.nextString();
                return number.contains(".") ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
