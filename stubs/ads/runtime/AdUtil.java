// Stand-in for the ads SDK's intent helpers: how an ad's click opens its target.
package ads.runtime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdUtil {
    private AdUtil() {
    }

    /** Opens the uri in a viewer; 5 when one was started. */
    public static int openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(context, intent);
        return 5;
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Lets a custom tab open the intent, when the device has a browser that offers them. */
    public static void prepareCustomTabs(Context context, Intent intent) {
        intent.putExtra("android.support.customtabs.extra.SESSION", (android.os.Parcelable) null);
    }
}
