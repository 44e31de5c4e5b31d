// Stand-in: the crash reporter's report, as named values; its texts are in CHARSET.
package report;

import java.nio.charset.Charset;
import java.util.Map;

public final class CrashReport {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final Map<String, Object> values;

    public CrashReport(Map<String, Object> values) {
        this.values = values;
    }
}
