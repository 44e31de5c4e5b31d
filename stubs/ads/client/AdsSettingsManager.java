// Stand-in for the ads SDK's settings manager: it initialises the SDK once per process and then
// tells the listeners that waited (each gets the status: no mediation adapters here). The request
// configuration it sends is the one the app last set through MobileAds.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.aa_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adinit.AdapterStatus;
import adinit.InitStatus;
import ads.LatencyLogger;
import ads.config.RequestConfig;

public final class AdsSettingsManager {
    private static AdsSettingsManager instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final List<LatencyLogger> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public AdsSettingsService manager;
    public RequestConfig requestConfig = new RequestConfig(-1, -1, null, new ArrayList(), ads.config.PersonalizationState.DEFAULT);
    private final Map<String, AdapterStatus> adapterStatuses = new HashMap<>();

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingsManager();
        }
        return instance;
    }

    public void ensureManager(Context context) {
        // context is not used here: this stub makes a bare AdsSettingsService, whereas the SDK
        // builds its manager from the given context.
        if (manager == null) {
            manager = new AdsSettingsService();
        }
    }

    public void initialize(Context context) {
        ensureManager(context);
        manager.initialize();
    }

    public InitStatus getInitStatus() {
        synchronized (lock) {
            Map<String, AdapterStatus> statuses = new HashMap<>(adapterStatuses);
            return () -> statuses;
        }
    }

    void onInitialized(List adapterStatuses) {
        List<LatencyLogger> waiting;
        synchronized (lock) {
            for (Object status : adapterStatuses) {
                aa_2 adapter = (aa_2) status;
                this.adapterStatuses.put(adapter.adapterClass, adapter);
            }
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        InitStatus status = getInitStatus();
        for (LatencyLogger listener : waiting) {
            listener.logAdapters(status);
        }
    }
}
