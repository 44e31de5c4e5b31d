// Stand-in for the ads SDK's activity launcher: starts the given intent from the given context.
package activities;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
