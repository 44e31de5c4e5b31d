/*
 * Covers several unrelated jobs of TaskWrapper, chosen by the int given to its constructor:
 * reading a settings provider into a map, releasing a latch on the first outcome, building the app
 * component, and applying window insets to Material views. readRows loads RowsProvider's static
 * cursor and registers the provider under the hube.settings authority. It then reads the map
 * through TaskWrapper and checks that the cursor was closed.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationView;

import com.google.android.gms.internal.measurement.l1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import collection.SmallArrayMap;
import di.AppComponent;
import di.DependencyHolder;
import spacing.RelativePadding;
import viewcompat.InsetsCompat;

@RunWith(RobolectricTestRunner.class)
public class TaskWrapperTest {
    /**
     * Its authority matches the one RowsProvider is registered under in readRows.
     */
    private static final Uri SETTINGS = Uri.parse("content://hube.settings/rows");

    /** Serves rows from the test's cursor. */
    public static final class RowsProvider extends ContentProvider {
        /**
         * Static, so the provider instance that Robolectric creates serves the cursor the test
         * built; each readRows call replaces it.
         */
        static MatrixCursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Adds count rows k0 to k(count-1) with values v0 onward, then the extra pairs. For example,
     * readRows(2, "k0", "later") gives k0=v0, k1=v1, k0=later, so a repeated key shows that the
     * later row wins.
     */
    private Map readRows(int count, String... extra) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
        for (int i = 0; i < count; i++) {
            cursor.addRow(new Object[] {"k" + i, "v" + i});
        }
        // extra is read in key-value pairs, so it needs an even length.
        for (int i = 0; i < extra.length; i += 2) {
            cursor.addRow(new Object[] {extra[i], extra[i + 1]});
        }
        RowsProvider.rows = cursor;
        Robolectric.setupContentProvider(RowsProvider.class, "hube.settings");
        Map map = (Map) new TaskWrapper(1, new l1_2(RuntimeEnvironment.getApplication().getContentResolver(), SETTINGS)).get();
        // The cursor must already be closed when get returns.
        assertTrue(cursor.isClosed());
        return map;
    }

    @Test
    public void settingsRowsBecomeAMap() {
        // No rows give the shared Collections.emptyMap instance, checked by identity.
        assertSame(Collections.emptyMap(), readRows(0));

        Map few = readRows(2, "k0", "later");
        // Two entries come back as a SmallArrayMap and 300 as a HashMap, so the switch lies
        // somewhere above two entries and at or below 300.
        assertTrue(few instanceof SmallArrayMap);
        assertEquals("later", few.get("k0"));
        assertEquals("v1", few.get("k1"));

        Map many = readRows(300);
        assertTrue(many instanceof HashMap);
        assertEquals(300, many.size());
    }

    @Test
    public void firstOutcomeReleasesTheLatch() {
        // The waiter opens on whichever outcome comes first. After onSuccess brings the count to
        // 0, a later onFailure changes nothing.
        TaskWrapper waiter = new TaskWrapper();
        CountDownLatch latch = (CountDownLatch) waiter.delegate;
        waiter.onSuccess("done");
        assertEquals(0, latch.getCount());
        waiter.onFailure(new Exception("late"));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void componentNeedsTheApplicationAndSharesItsProviders() {
        try {
            // Job 3 builds an AppComponent from the given application and rejects null. fail is
            // reached only if no exception is thrown.
            new TaskWrapper(3, null).buildComponent();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("android.app.Application must be set", e.getMessage());
        }
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = new TaskWrapper(3, app).buildComponent();
        // The component provides itself and the given application. cachedFactory gives one
        // DependencyHolder that wraps componentReference and is returned again on every get.
        assertSame(component, component.self);
        assertSame(app, component.applicationProvider.get());
        DependencyHolder holder = (DependencyHolder) component.cachedFactory.get();
        assertSame(component.componentReference, holder.dependency);
        assertSame(holder, component.cachedFactory.get());
    }

    @Test
    public void insetsListenersKeepWhatTheirViewsNeed() {
        // Material views check for a MaterialComponents or AppCompat theme when they are built, so
        // a plain application context is not enough.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // Left 16, top 24, right 8, bottom 48, so each edge can be told apart in the asserts.
        WindowInsetsCompat raw = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(16, 24, 8, 48)).build();

        // The app bar keeps the insets only while it fits system windows.
        AppBarLayout appBar = new AppBarLayout(context);
        appBar.setFitsSystemWindows(true);
        InsetsCompat insets = new InsetsCompat(raw);
        // Job 10 returns the very InsetsCompat object it was given.
        assertSame(insets, new TaskWrapper(10, appBar).onApplyWindowInsets(appBar, insets));
        assertSame(raw, MaterialMembers.t(appBar));

        // The drawer's frame keeps the insets' edges and hands the insets on consumed.
        NavigationView drawer = new NavigationView(context);
        InsetsCompat left = new TaskWrapper(11, drawer).onApplyWindowInsets(drawer, new InsetsCompat(raw));
        assertEquals(new Rect(16, 24, 8, 48), MaterialMembers.e(drawer));
        // The input's top was 24, so a top of 0 on the returned insets shows they were consumed.
        assertEquals(0, left.getInsetTop());

        // The bottom bar tracks the side insets it pads for.
        BottomAppBar bar = new BottomAppBar(context, Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.material.R.attr.paddingLeftSystemWindowInsets, "true").build());
        // Only paddingLeftSystemWindowInsets is set, so of the side insets only the left 16 is
        // tracked, not the right 8.
        new TaskWrapper(12, bar).onApplyWindowInsets(bar, new InsetsCompat(raw), new RelativePadding(0, 0, 0, 0));
        assertEquals(16, MaterialMembers.e1(bar));
    }
}
