// Stand-in for the ads SDK's initialisation callback: when the settings service has initialised,
// the settings manager is done and tells the listeners that waited.
package ads.client;

import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.w5_2;

import java.util.List;

public final class InitCallback extends w5_2 implements fa_2 {
    public final AdsSettingsManager settingsManager;

    public InitCallback(AdsSettingsManager settingsManager) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.settingsManager = settingsManager;
    }

    public void onInitialized(List adapterStatuses) {
        settingsManager.onInitialized(adapterStatuses);
    }
}
