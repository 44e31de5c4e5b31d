// Stand-in for the ads SDK's flag values: with no flag server, each flag has its default.
package ads.client;

import com.google.android.gms.internal.ads.E7_2;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Values values = new Values();

    public static final class Values {
        public Object get(E7_2 flag) {
            return flag.defaultValue;
        }
    }
}
