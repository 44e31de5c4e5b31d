/*
 * Starts StoreServer and a fresh store per test, then calls ThemeRepository.loadTheme, whose
 * result reaches a callback only once the main looper has been idled. The download helper keeps
 * idling that looper until an answer arrives, and requires exactly one. One test downloads a theme
 * that the server lists under a tag and expects it stored with its background file. The other
 * points a ThemeItem at a zip the server lacks and expects null, an idle status and nothing
 * stored.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.avatar.AvatarColorPalette;
import app.model.ThemeItem;
import app.network.api.DownloadClient;
import app.prefs.Preferences;
import app.util3.PhoneNumberMatcher;
import com.google.gson.Gson;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;
import domain.SyncIdleState;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.F_2;
import io.realm.P_2;
import io.realm.Realm;
import io.realm.e_2;
import network.RetrofitClient;
import store.PrefStore;
import storeserver.StoreServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme store's download: a theme that a category lists is downloaded, unpacked and stored. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDownloadTest {
    private Context context;
    private StoreServer server;
    private Realm realm;
    private ThemeRepository repository;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = StoreServer.start(context);
        F_2.Y(context);
        P_2 builder = new P_2(e_2.t);
        builder.name = "themes-" + System.nanoTime() + ".realm";
        builder.m = true;
        F_2.a0(builder.a());
        realm = Realm.getDefaultInstance();
        Preferences prefs = new Preferences(context, new PrefStore(context.getSharedPreferences("prefs", 0)), context.getSharedPreferences("prefs", 0));
        AvatarColorPalette colors = new AvatarColorPalette(context, new PhoneNumberMatcher(context), prefs);
        repository = new ThemeRepository(context, prefs, colors, new RetrofitClient(context), new DownloadClient(context));
    }

    @After
    public void tearDown() {
        realm.close();
        server.stop();
    }

    /** Runs the main looper until the download's callback has answered. */
    private List<Object> download(ThemeItem theme) throws InterruptedException {
        List<Object> delivered = new ArrayList<>();
        repository.loadTheme(theme, new CompositeDisposable(), result -> delivered.add(result));
        // At most 500 rounds of 10 ms, about five seconds, ending as soon as the callback has
        // delivered. Idling alone does not wait, so each round also sleeps.
        for (int wait = 0; delivered.isEmpty() && wait < 500; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One answer exactly, so a timeout with no answer fails here, not later on a null element.
        assertEquals(1, delivered.size());
        return delivered;
    }

    private ThemeItem listedTheme(String tag) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("tag", tag);
        // blockingGet waits for the tag listing, and the first listed item is used; under New that
        // is theme_ocean.
        return repository.retrofitClient.getService().fetchThemeByTag(query).blockingGet().getData().get(0);
    }

    @Test
    public void aListedFreeThemeIsDownloadedAndStored() throws InterruptedException {
        ThemeItem ocean = listedTheme("New");

        ThemeEntity theme = (ThemeEntity) download(ocean).get(0);

        assertEquals("theme_ocean", theme.getKeyTheme());
        realm.refresh();
        ThemeEntity stored = realm.where(ThemeEntity.class).equalTo("keyTheme", "theme_ocean").findFirst();
        assertNotNull(stored);
        assertTrue(new java.io.File(stored.getBackground()).isFile());
    }

    @Test
    public void aThemeMissingFromTheStoreAnswersNullAndEndsIdle() throws InterruptedException {
        // The link is built from the running server's URL, so the server is reachable and only the
        // zip itself is absent.
        ThemeItem gone = new Gson().fromJson("{\"name\": \"Gone\", \"keyTheme\": \"theme_gone\", \"linkDownload\": \""
                + server.url() + "themes/theme_gone.zip\"}", ThemeItem.class);

        // A missing zip answers the callback with null instead of throwing, the status still
        // returns to idle, and no entity is stored under theme_gone.
        assertNull(download(gone).get(0));
        assertSame(SyncIdleState.INSTANCE, repository.statusSubject.getValue());
        realm.refresh();
        assertNull(realm.where(ThemeEntity.class).equalTo("keyTheme", "theme_gone").findFirst());
    }
}
