// Stand-in for the ads SDK's shared handlers: the one on the main looper.
package adsutil;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static final Handler main = new Handler(Looper.getMainLooper());

    private Handlers() {
    }
}
