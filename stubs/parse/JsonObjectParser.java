// Stand-in: the crash reporter's parser of one JSON value of a stored report.
package parse;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonObjectParser {
    Object read(JsonReader reader) throws IOException;
}
