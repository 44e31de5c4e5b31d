// Stand-in for the measurement SDK's configuration: T is the session timeout (ms); w() reads a
// flag for a package, and with no configuration server each flag has its default.
package app.flags;

public final class ConfigHolder {
    public static final Flag T = new Flag("measurement.session_timeout_millis", 1800000L);

    public long w(String packageName, Flag flag) {
        return flag.defaultValue;
    }

    public static final class Flag {
        public final String key;
        public final long defaultValue;

        public Flag(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
