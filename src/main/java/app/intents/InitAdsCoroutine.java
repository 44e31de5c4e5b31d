/*
 * Runs ad SDK start-up as a coroutine body for the application. It binds the application to the
 * AdManager controller and gives WebView a per-process data directory. It then either starts
 * settings initialization, joins one already running, or logs the finished status, and finally
 * applies a request configuration carrying the test device IDs. AdsSettingsManager's lock and its
 * initializing and initialized flags are shared by every caller, so a run that finds
 * initialization in progress only registers its logger. invoke builds a fresh instance through
 * create and runs the body directly on the calling thread.
 */
package app.intents;

import android.app.Application;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.E7_2;
import com.google.android.gms.internal.ads.L7_2;
import com.google.android.gms.internal.ads.Ya_2;
import com.google.android.gms.internal.ads.k8_2;
import com.belmerel.emoji.sms.common.HVApplication;

import ads.AdManager;
import ads.LatencyLogger;

import ads.client.AdsFlags;
import ads.client.AdsSettingsManager;
import ads.client.AppSettingsParcel;
import ads.client.InitCallback;
import ads.client.InitTask;

import ads.config.PersonalizationState;
import ads.config.RequestConfig;

import ads.util.AdsExecutors;
import ads.util.AdsLog;

import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.TwoArgFunction;
import kotlin.Unit;
import app.util.SharedUtils;

import java.util.ArrayList;

public final class InitAdsCoroutine extends SuspendLambda implements TwoArgFunction {

    public final HVApplication application;
    /**
     * May be null, in which case the final request configuration gets an empty device list.
     */
    public final ArrayList testDeviceIds;

    public InitAdsCoroutine(HVApplication application, ArrayList testDeviceIds, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.testDeviceIds = testDeviceIds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitAdsCoroutine(this.application, this.testDeviceIds, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.throwIfFailure(obj);
        AdManager adManager = AdManager.getInstance();
        HVApplication application = this.application;
        ArrayList deviceIds = this.testDeviceIds;
        adManager.adController.context = application;
        // From API 28, Android rejects WebView use by more than one process sharing a data
        // directory. Any process whose name differs from the package name therefore gets its
        // process name as a suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!application.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Created with the current time so its latency covers any wait for initialization. It is
        // either registered as a listener or, when initialization already finished, handed the
        // status at once.
        LatencyLogger latencyLogger = new LatencyLogger(currentTimeMillis);
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        final Object lock = settingsManager.lock;
        // only the first caller starts initialization, later ones just wait for its result
        boolean startInit = false;
        synchronized (lock) {
            if (settingsManager.initializing) {
                settingsManager.listeners.add(latencyLogger);
            } else {
                boolean initialized = settingsManager.initialized;
                if (!initialized) {
                    settingsManager.initializing = true;
                    settingsManager.listeners.add(latencyLogger);
                    startInit = true;
                } else {
                    latencyLogger.logAdapters(settingsManager.getInitStatus());
                }
            }
        }
        if (startInit) {
            // Checked only on the path that starts initialization; runs that join or find it
            // finished never reach this.
            if (application == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (settingsManager.settingsLock) {
                try {
                    settingsManager.ensureManager(application);
                    settingsManager.manager.E3(new InitCallback(settingsManager));
                    settingsManager.manager.Y2(new Ya_2());
                    RequestConfig requestConfig = settingsManager.requestConfig;
                    // With both tags at -1 the parcel is skipped; it is sent when either tag holds
                    // another value.
                    if (requestConfig.childDirectedTag != -1 || requestConfig.underAgeTag != -1) {
                        try {
                            settingsManager.manager.c2(new AppSettingsParcel(requestConfig));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A remote failure here is logged and not rethrown, so the steps below still
                    // run and pick how to initialize.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                L7_2.a(application);
                E7_2 flag = L7_2.ya;
                // Both checks must pass to initialize on the background executor, and the second
                // pair sends the work to the alternate executor. Otherwise initialization runs
                // synchronously while settingsLock is still held.
                if (((Boolean) k8_2.a.n()).booleanValue() && ((Boolean) AdsFlags.instance.reader.read(flag)).booleanValue()) {
                    AdsLog.info("Initializing on bg thread");
                    AdsExecutors.background.execute(new InitTask(settingsManager, application, 0));
                } else if (((Boolean) k8_2.b.n()).booleanValue() && ((Boolean) AdsFlags.instance.reader.read(flag)).booleanValue()) {
                    AdsExecutors.alternate.execute(new InitTask(settingsManager, application, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    settingsManager.initialize(application);
                }
            }
        }
        // Logs the milliseconds since the logger was created, on every path, including the one
        // that only joined.
        Log.e("bc", "init splash: admob success 2: " + (System.currentTimeMillis() - currentTimeMillis));
        ArrayList arrayList = new ArrayList();
        PersonalizationState personalizationState = PersonalizationState.DEFAULT;
        arrayList.clear();
        if (deviceIds != null) {
            arrayList.addAll(deviceIds);
        }
        // The new configuration carries -1 for both tags, null for the third value, the copied
        // device IDs and the DEFAULT personalization state.
        MobileAds.a(new RequestConfig(-1, -1, null, arrayList, personalizationState));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast, but create ignores it and
        // builds a new instance with the given continuation. invokeSuspend then runs to completion
        // before Unit is returned.
        InitAdsCoroutine coroutine = (InitAdsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
