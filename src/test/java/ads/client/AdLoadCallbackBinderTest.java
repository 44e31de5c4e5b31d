/*
 * Drives a load callback through a binder proxy inside one process. Calls on the proxy cross the
 * binder to a wrapping stub, which hands them to a plain LoadCallback that logs what it hears. The
 * log shows whether each call reached the callback and in what form.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adload.LoadCallback;
import adrequest.LoadAdError;

@RunWith(RobolectricTestRunner.class)
public class AdLoadCallbackBinderTest {

    /**
     * A fresh list for each test, since JUnit creates a new instance for every test method.
     */
    private final List<Object> heard = new ArrayList<>();

    private AdLoadCallbackProxy proxyFor(Object loadedValue) {
        LoadCallback callback = new LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                heard.add(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                heard.add(error);
            }
        };
        // loadedValue is what the wrapper reports on a load; the proxy's onAdLoaded carries no
        // argument of its own.
        ListenerCallbackWrapper service = new ListenerCallbackWrapper(callback, loadedValue);
        return new AdLoadCallbackProxy(service.asBinder(), "com.google.android.gms.ads.internal.client.IAdLoadCallback", 0);
    }

    @Test
    public void aFailureCrossesTheBinderWithItsCause() {
        AdErrorParcel cause = new AdErrorParcel(1, "inner.domain", "inner message", null, null);
        proxyFor(null).onAdFailedToLoad(new AdErrorParcel(3, "com.google.android.gms.ads", "No fill.", cause, null));

        assertEquals(1, heard.size());
        LoadAdError error = (LoadAdError) heard.get(0);
        assertEquals(3, error.code);
        assertEquals("com.google.android.gms.ads", error.domain);
        assertEquals("No fill.", error.message);
        assertEquals("inner message", error.cause.message);
        assertEquals(1, error.cause.code);
        assertNull(error.responseInfo);
    }

    @Test
    public void aLoadIsReportedOnlyWithAValue() {
        // With a null value the load is swallowed; only a non-null value reaches onAdLoaded.
        proxyFor(null).onAdLoaded();
        assertEquals(0, heard.size());

        proxyFor("ad").onAdLoaded();
        assertEquals(List.of("ad"), heard);
    }
}
