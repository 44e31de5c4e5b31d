// AndroidX's shrunk requester of a downloadable font; hands on to FontsContractCompat, which loads
// on the executor's thread and answers the callback that the holder carries.
package fontload;

import android.content.Context;

import androidx.appcompat.widget.u_2;
import androidx.core.provider.FontsContractCompat;

import com.google.android.gms.internal.measurement.n1_2;

public final class FontRequester {
    private FontRequester() {
    }

    public static void request(Context context, u_2 font, int style, HandlerExecutor executor, n1_2 callback) {
        FontsContractCompat.requestFont(context, font.request, (FontsContractCompat.FontRequestCallback) callback.f, executor.handler);
    }
}
