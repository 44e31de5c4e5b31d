/*
 * One class fills many unrelated callback roles, chosen by the kind field and the type of object
 * stored in delegate. It counts down a one-shot latch on task success, failure or cancellation,
 * and supplies a dependency holder or reads cursor rows into a map. It also records request
 * timing, applies window insets to Material views, builds the application component and forwards
 * results and errors to a sink. Each method casts delegate to the type it needs, so it only works
 * on instances built with the matching constructor.
 */
package app.lifecycle;

import text.layout.ProviderFactoryH;

import forms.FormResult;

import spacing.RelativePadding;

import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.OnApplyInsetsListener;
import viewcompat.ViewHelper;

import android.animation.Animator;
import android.app.Application;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import di.AppComponent;
import di.ApplicationFactory;
import di.Dependency;
import di.DependencyHolder;
import di.Factory;
import di.InformationFactory;
import di.LoaderFactory;
import di.Memoizer;
import di.Provider;
import di.RequestFactory;
import di.SharedProvider;
import di.StorageFactory;
import di.ThreadMarker;

import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.ads.J_2;
import com.google.android.gms.internal.ads.Jk;
import com.google.android.gms.internal.ads.Ki;
import com.google.android.gms.internal.ads.YB;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.zw;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;

import app.flags.PlayerEvents;

import app.callbacks.ThemeColors;

import app.conversation.actions.BubbleSettingsView;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import menus.MenuCallback;
import menus.MenuModel;

import async.Operation;
import async.OperationHandler;
import async.OperationResult;
import async.OperationStarter;

import ads.client.AdapterStatusImpl;
import ads.client.AdsHelper;

import analytics.EventConnector;
import analytics.EventConnectorImpl;

import collection.SmallArrayMap;

import events.AnalyticsEventLogger;

import graph.ComponentReference;

import graphics.InsetSet;

import pool.ObjectPool;

import requests.RequestCallback;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import v4.RequestClient;

@SuppressWarnings({"unchecked", "all"})
public final class TaskWrapper
        implements TreeNode, RequestCallback, py, YB, Factory, OnApplyInsetsListener, ProviderFactoryH, MenuCallback, AnalyticsEventLogger, FailureListener, SuccessListener, CancelListener, OperationStarter {

    // Selects the branch taken in get, onApplyWindowInsets and toString. Constructors set it: 5
    // for a provider, 7 for player events, 16 for swipe behaviour, 22 for a pool and 24 for a set.
    public int kind;
    // Holds the object that the current role's methods cast to; pairing it with the wrong kind
    // fails with ClassCastException at the call.
    public Object delegate;

    // Defaults to kind 19, which creates a latch counted from 1, so the first of onSuccess,
    // onFailure or onCanceled releases any thread waiting on it.
    public TaskWrapper() {
        this(19);
    }

    // A latch already at zero ignores further countDown calls, so callbacks after the first change
    // nothing.
    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
    }

    // Kind 5 returns a new DependencyHolder around the delegate on each call. Every other kind
    // queries through the delegate's fields and turns the resulting rows into a map.
    @Override
    public final Object get() {
        int v = this.kind;

        switch (v) {
            case 5: {
                zw.S(ThreadMarker.INSTANCE);
                return new DependencyHolder((Dependency) this.delegate);
            }

            default: {
                // Reads the [key, value] rows into a map.
                l1_2 helper = (l1_2) this.delegate;
                String[] columns = l1_2.i;

                // The projection comes from a static column array; key and value are then read by
                // position, so the array's order decides which column becomes the key.
                Cursor cursor = helper.a.query(helper.b, columns, null, null, null);

                // A null cursor is treated like a cursor with no rows, and both return the shared
                // immutable empty map.
                if (cursor == null) {
                    return Collections.emptyMap();
                } else {
                    Map out;
                    try {
                        int size = cursor.getCount();
                        if (size == 0) {
                            out = Collections.emptyMap();
                        } else {
                            // Up to 256 rows go into a SmallArrayMap; larger counts use a HashMap
                            // presized to the row count with load factor 1.0, so inserting that
                            // many entries causes no rehash. Example: 300 rows produce
                            // HashMap(300, 1.0F).
                            if (size <= 256) {
                                out = new SmallArrayMap(size);
                            } else {
                                out = new HashMap(size, 1.0F);
                            }

                            while (cursor.moveToNext()) {
                                // Column 0 becomes the key and column 1 the value; when a key
                                // repeats, the later row's value replaces the earlier one.
                                String key = cursor.getString(0);
                                String value = cursor.getString(1);
                                out.put(key, value);
                            }
                        }
                        return out;
                    } finally {
                        // Runs on the normal return and when reading throws, so the cursor is
                        // closed on both paths.
                        cursor.close();
                    }
                }
            }
        }
    }

    // The elapsed time is measured against the wall clock, so startMs must come from
    // System.currentTimeMillis for the duration to make sense.
    @Override
    public final void onComplete(long startMs, int resultCode) {
        long duration = System.currentTimeMillis() - startMs;
        ((RequestClient) this.delegate).metrics.recordResult(duration, resultCode);
    }

    // Returns the result object at once, before the operation finishes. The kind-0 handler
    // registered here holds both this wrapper and that result.
    @Override
    public final Object start(Operation awaitableAction) {
        OperationResult awaiterObj = new OperationResult(awaitableAction);

        awaitableAction.addHandler(new OperationHandler(0, this, awaiterObj));

        return awaiterObj;
    }

    // Builds a new map on every call, with one entry keyed by the MobileAds class name.
    @Override
    public final Map d() {
        HashMap registry = new HashMap();
        registry.put("com.google.android.gms.ads.MobileAds", new AdapterStatusImpl());
        return registry;
    }

    // Builds an AppComponent from the Application in delegate. Order matters because each factory
    // takes providers created on earlier lines: the application provider must exist before the
    // storage, loader and request factories, and all of them before the information factory and
    // the main provider.
    public final AppComponent buildComponent() {
        AppComponent component;

        Object appObj = this.delegate;
        if (((Application) appObj) == null) {
            // The message reads "android.app.Application must be set", because the canonical name
            // includes the package.
            String msg = String.valueOf(Application.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(msg);
        }

        component = new AppComponent();
        // The component stores a reference to itself in its self field.
        component.self = component;

        Application app = (Application) this.delegate;
        if (app != null) {
            tq moduleValue = new tq(app);
            component.applicationModule = moduleValue;

            Provider providerD = Memoizer.memoize(new ApplicationFactory(moduleValue, 0));
            component.applicationProvider = providerD;

            Provider providerE = Memoizer.memoize(SharedProvider.INSTANCE);
            component.sharedProvider = providerE;

            ComponentReference depA = new ComponentReference(component);
            component.componentReference = depA;

            Provider providerF = Memoizer.memoize(new TaskWrapper(depA));
            component.cachedFactory = providerF;

            StorageFactory providerG = new StorageFactory(moduleValue, providerD);
            component.storageFactory = providerG;

            AdsHelper helper = new AdsHelper((Object) null);
            Provider providerH = Memoizer.memoize(helper);
            component.adsHelperProvider = providerH;

            LoaderFactory depI = new LoaderFactory(moduleValue, providerD);
            component.loaderFactory = depI;

            RequestFactory depJ = new RequestFactory(providerH, depI, providerD);
            component.requestFactory = depJ;

            // Takes seven dependencies, so every field used here must already be assigned.
            InformationFactory moduleK = new InformationFactory(moduleValue, providerE, providerD, providerF, providerG, depJ, providerH);
            component.informationFactory = moduleK;

            Provider providerL = Memoizer.memoize(new IE(providerD, moduleK, providerF, 5));
            component.mainProvider = providerL;

            return component;
        }

        throw new NullPointerException("instance cannot be null");
    }

    // Kind 10 handles an AppBarLayout and returns the insets unconsumed; every other kind handles
    // a ScrimInsetsFrameLayout and consumes them.
    @Override
    public final InsetsCompat onApplyWindowInsets(View host, InsetsCompat insets) {
        int v = this.kind;

        switch (v) {
            case 10: {
                AppBarLayout appBar = (AppBarLayout) this.delegate;
                appBar.getClass();

                WeakHashMap store = ViewHelper.animatorMap;

                InsetsCompat candidate;
                // The app bar keeps insets only when it fits system windows; otherwise null is
                // compared and stored.
                if (!appBar.getFitsSystemWindows()) {
                    candidate = null;
                } else {
                    candidate = insets;
                }

                // The stored value is updated and a layout requested only when the insets differ
                // from the stored ones, so repeated identical dispatches cause no relayout.
                if (!Objects.equals(MaterialMembers.t(appBar), candidate == null ? null : candidate.impl.insets)) {
                    MaterialMembers.t(appBar, candidate == null ? null : candidate.impl.insets);

                    boolean noInset;
                    // Drawing is enabled only when k0 returns non-null and the top inset is above
                    // zero; in every other case setWillNotDraw(true) turns drawing off.
                    if (MaterialMembers.k0(appBar) != null && MaterialMembers.getTopInset(appBar) > 0) {
                        noInset = true;
                    } else {
                        noInset = false;
                    }

                    appBar.setWillNotDraw(!noInset);
                    appBar.requestLayout();
                }
                return insets;
            }

            default: {
                ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) this.delegate;

                if (MaterialMembers.e(layout) == null) {
                    // The rect is created once and then overwritten on each dispatch. Example:
                    // insets of 0, 24, 0, 48 give left 0, top 24, right 0, bottom 48.
                    MaterialMembers.e(layout, new Rect());
                }

                MaterialMembers.e((ScrimInsetsFrameLayout) this.delegate).set(
                        insets.getInsetLeft(),
                        insets.getInsetTop(),
                        insets.getInsetRight(),
                        insets.getInsetBottom()
                );

                ScrimInsetsFrameLayout self = (ScrimInsetsFrameLayout) this.delegate;
                MaterialMembers.a(self, insets.impl.insets);

                ScrimInsetsFrameLayout view = (ScrimInsetsFrameLayout) this.delegate;
                InsetsImpl impl = insets.impl;

                boolean shouldWillNotDraw;

                boolean sameInsets = impl.getInsets().equals(InsetSet.ZERO);
                boolean missingScrim = (MaterialMembers.b((ScrimInsetsFrameLayout) this.delegate) == null);

                // Drawing is turned off when all insets are zero or when b returns null, and
                // turned on only when both conditions are false.
                if (sameInsets || missingScrim) {
                    shouldWillNotDraw = true;
                } else {
                    shouldWillNotDraw = false;
                }

                view.setWillNotDraw(shouldWillNotDraw);

                View target = (ScrimInsetsFrameLayout) this.delegate;
                WeakHashMap store = ViewHelper.animatorMap;
                // Schedules a redraw for the next animation frame so the new rect is drawn.
                target.postInvalidateOnAnimation();

                return impl.consumeInsets();
            }
        }
    }

    // Uses the same wall-clock timing as onComplete and passes null for the two middle arguments.
    @Override
    public final void onError(int code, long startMs, String tag) {
        long duration = System.currentTimeMillis() - startMs;
        ((RequestClient) this.delegate).metrics.recordError(code, duration, null, null, tag);
    }

    // Locks the sink before handing it the wrapped result; q locks the same object, so the two
    // calls never run into the sink at the same time.
    @Override
    public final void h(Object result) {
        Jk sink = (Jk) this.delegate;
        FormResult formObj = (FormResult) result;

        synchronized (sink) {
            sink.l1(new Ki(7, formObj));
        }
    }

    // The bottom inset is applied only when V0 is true. Left and right are each compared and
    // stored only when W0 or X0 allows it. Example: a stored left of 0 and a new left inset of 16
    // set changed to true.
    @Override
    public final InsetsCompat onApplyWindowInsets(View host, InsetsCompat insets, RelativePadding padding) {
        BottomAppBar bar = (BottomAppBar) this.delegate;

        if (MaterialMembers.V0(bar)) {
            MaterialMembers.c1(bar, insets.getInsetBottom());
        }

        BottomAppBar barState = (BottomAppBar) this.delegate;

        boolean changed;

        if (MaterialMembers.W0(barState)) {
            boolean left = MaterialMembers.e1(barState) != insets.getInsetLeft();

            MaterialMembers.e1((BottomAppBar) this.delegate, insets.getInsetLeft());
            changed = left;
        } else {
            changed = false;
        }

        BottomAppBar barRight = (BottomAppBar) this.delegate;

        boolean changedRtl;

        if (MaterialMembers.X0(barRight)) {
            boolean right = MaterialMembers.d1(barRight) != insets.getInsetRight();

            MaterialMembers.d1((BottomAppBar) this.delegate, insets.getInsetRight());
            changedRtl = right;
        } else {
            changedRtl = false;
        }

        if (changed || changedRtl) {
            BottomAppBar f = (BottomAppBar) this.delegate;

            Animator anim1 = MaterialMembers.M0(f);
            if (anim1 != null) {
                anim1.cancel();
            }

            Animator anim2 = MaterialMembers.L0(f);
            if (anim2 != null) {
                anim2.cancel();
            }

            MaterialMembers.J((BottomAppBar) this.delegate);
            MaterialMembers.I((BottomAppBar) this.delegate);
        }

        return insets;
    }

    // Meaningful only for instances whose delegate holds a Type; any other delegate fails the
    // cast.
    @Override
    public final Type getType() {
        return (Type) this.delegate;
    }

    // Forwards the bundle unchanged under fixed origin and event-name strings.
    @Override
    public final void logEvent(Bundle value) {
        Bundle params = value;
        EventConnector connector = (EventConnector) this.delegate;
        EventConnectorImpl bridge = (EventConnectorImpl) connector;
        bridge.logEvent("clx", "_ae", params);
    }

    // Counts down the same latch as onSuccess and onFailure, so cancellation also releases waiting
    // threads.
    @Override
    public final void onCanceled() {
        CountDownLatch latch = (CountDownLatch) this.delegate;
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    // The error message can be null, and it is passed to the sink as it is.
    @Override
    public final void q(Throwable error) {
        Jk sink = (Jk) this.delegate;

        String msg = error.getMessage();
        synchronized (sink) {
            sink.l1(new J_2(msg, 7, 0));
        }
    }

    // Kind 0 appends the delegate in braces after the default text, such as "…{fragment=…}"; every
    // other kind returns Object's default text.
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                Object obj = this.delegate;
                return super.toString() + "{fragment=" + ((BubbleSettingsView) obj) + "}";

            default:
                return super.toString();
        }
    }

    // Always returns false, so the selection is never reported as handled.
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ((NavigationView) this.delegate).getClass();
        return false;
    }

    // Kind 21 leaves delegate null, 23 stores an insertion-ordered map and 24 an empty HashSet.
    // Kind 19 and every other unlisted kind get a latch counted from 1.
    public TaskWrapper(int arg) {
        this.kind = arg;

        switch (arg) {
            case 21:
                break;

            case 19:
                CountDownLatch latch = new CountDownLatch(1);
                this.delegate = latch;
                break;

            case 23: {
                LinkedHashMap map = new LinkedHashMap();
                this.delegate = map;
                break;
            }

            case 24: {
                HashSet set = new HashSet();
                this.delegate = set;
                break;
            }

            default:
                CountDownLatch def = new CountDownLatch(1);
                this.delegate = def;
                break;
        }
    }

    // Stores the kind and delegate as given, without checking that they match each other.
    public TaskWrapper(int arg0, Object arg1) {
        this.kind = arg0;
        this.delegate = arg1;
    }

    public TaskWrapper(Provider provider) {
        this.kind = 5;
        this.delegate = provider;
    }

    // Both alpha distances are clamped to the range 0 to 1, so 0.1 and 0.6 pass through unchanged.
    // Delegate stays null for this kind.
    public TaskWrapper(SwipeDismissBehavior behavior) {
        this.kind = 16;
        behavior.getClass();
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }

    public TaskWrapper(PlayerEvents events) {
        this.kind = 7;
        com.google.android.exoplayer2.ui.j_2.v(events);
        this.delegate = events;
    }

    public TaskWrapper(ThemeColors colors) {
        this.kind = 4;
    }

    public TaskWrapper(Object ignored) {
        this.kind = 22;
        this.delegate = new ObjectPool(8, true);
    }

    // Wraps the caller's set rather than a new one, unlike TaskWrapper(24), which creates its own
    // empty set.
    public TaskWrapper(HashSet set) {
        this.kind = 24;
        this.delegate = set;
    }
}
