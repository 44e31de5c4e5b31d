// Stand-in for the ads SDK's task that initialises the settings manager off the calling thread.
package ads.client;

import android.content.Context;

public final class InitTask implements Runnable {
    public final AdsSettingsManager settingsManager;
    public final Context context;
    public final int kind;

    public InitTask(AdsSettingsManager settingsManager, Context context, int kind) {
        this.settingsManager = settingsManager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        settingsManager.initialize(context);
    }
}
