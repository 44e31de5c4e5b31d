// Stand-in for the ads SDK's settings manager service, in this process: it keeps the app's
// settings, and initialising reports success at once with no mediation adapters (there are none
// here).
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.fa_2;

import java.util.ArrayList;
import java.util.List;

import wrapper.IObjectWrapper;

public final class AdsSettingsService extends MobileAdsSettingManagerStub {
    private fa_2 initializationCallback;
    private ab_2 adListener;
    private AppSettingsParcel settings;
    private String appId;
    private String appVersion;
    private String requestAgent;
    private boolean appMuted;
    private float volume = 1.0f;
    private boolean compatibilityMode;

    public void E3(fa_2 callback) throws RemoteException {
        setInitializationCallback(callback);
    }

    public void Y2(ab_2 listener) throws RemoteException {
        setAdListener(listener);
    }

    public void c2(AppSettingsParcel parcel) throws RemoteException {
        setSettings(parcel);
    }

    @Override
    public void setInitializationCallback(fa_2 callback) {
        this.initializationCallback = callback;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void setRequestAgent(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    @Override
    public void setAppMuted(boolean muted) {
        this.appMuted = muted;
    }

    @Override
    public void setAdListener(ab_2 listener) {
        this.adListener = listener;
    }

    @Override
    public void initialize() {
        fa_2 callback = initializationCallback;
        if (callback instanceof InitCallback) {
            ((InitCallback) callback).onInitialized(getAdapterStatuses());
        }
    }

    @Override
    public void setCompatibilityMode(boolean enabled) {
        this.compatibilityMode = enabled;
    }

    @Override
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setSettings(AppSettingsParcel settings) {
        this.settings = settings;
    }

    @Override
    public String getVersionString() {
        return "";
    }

    @Override
    public void setAdInspectorClosedListener(OnAdInspectorClosedListener listener) {
    }

    @Override
    public List getAdapterStatuses() {
        return new ArrayList();
    }

    /**
     * Does nothing in this stub; the SDK's MobileAds.openAdInspector opens the Ad Inspector screen
     * and calls its closed listener when the user leaves it.
     */
    @Override
    public void openAdInspector(IObjectWrapper wrapper, String adUnitId) {
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * Does nothing in this stub, unlike MobileAds.openDebugMenu, which shows the SDK's debug
     * options menu for an ad unit.
     */
    @Override
    public void openDebugMenu() {
    }

    @Override
    public boolean isAppMuted() {
        return appMuted;
    }

    @Override
    public void setInitializationProperties(IObjectWrapper wrapper, String value) {
    }
}
