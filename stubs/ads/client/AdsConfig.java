// Stand-in for the ads SDK's flag values under the name its overlay code uses (d the instance,
// c its reader); hands on to AdsFlags: with no flag server, each flag has its default.
package ads.client;

import com.google.android.gms.internal.ads.E7_2;

public final class AdsConfig {
    public static final AdsConfig d = new AdsConfig();

    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(E7_2 flag) {
            return AdsFlags.instance.reader.read(flag);
        }
    }
}
