// Stand-in for the ads SDK's flag reader, under the name its init code uses: with no flag server,
// each flag has its default.
package ads.client;

import com.google.android.gms.internal.ads.E7_2;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(E7_2 flag) {
            return flag.defaultValue;
        }
    }
}
