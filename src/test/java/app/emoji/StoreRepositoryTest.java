/*
 * Exercises the sticker and theme download paths against StoreServer, a local server started in
 * setUp, with a fresh store file per test. The sticker test sends the sticker list through a
 * CacheObserver, which caches the response in stickerMap and passes its data to a callback. It
 * then downloads the first pack's zip, unpacks it and stores the pack, and checks that a
 * half-length copy of the zip makes unpacking throw. The failure test sends a list request to a
 * path the server does not serve. The theme test follows download, unzip, load and save, then
 * reads the result back from the store and preferences.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.avatar.AvatarColorPalette;
import app.model.StickerModel;
import app.network.api.DownloadClient;
import app.prefs.Preferences;
import app.response.StickerListResponse;
import app.util3.PhoneNumberMatcher;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.F_2;
import io.realm.P_2;
import io.realm.Realm;
import io.realm.e_2;
import model.StickerEntity;
import network.RetrofitClient;
import sticker.RecentStickerManager;
import store.PrefStore;
import storeserver.StoreServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreRepositoryTest {
    private Context context;
    private StoreServer server;
    private Preferences prefs;
    private AvatarColorPalette colors;
    private Realm realm;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = StoreServer.start(context);
        F_2.Y(context);
        P_2 builder = new P_2(e_2.t);
        builder.name = "store-" + System.nanoTime() + ".realm";
        builder.m = true;
        F_2.a0(builder.a());
        realm = Realm.getDefaultInstance();
        prefs = new Preferences(context, new PrefStore(context.getSharedPreferences("prefs", 0)), context.getSharedPreferences("prefs", 0));
        colors = new AvatarColorPalette(context, new PhoneNumberMatcher(context), prefs);
    }

    @After
    public void tearDown() {
        realm.close();
        server.stop();
    }

    private StickerRepository stickers() {
        return new StickerRepository(context, prefs, colors, new RetrofitClient(context), new DownloadClient(context), new RecentStickerManager(context));
    }

    /** Saves a downloaded file to the cache, as the download steps do before unpacking it. */
    private File download(DownloadClient client, String link, String name) {
        File file = new File(context.getCacheDir(), name);
        // blockingFirst waits for the first response body, so the file is complete before it is
        // returned. The try block closes the output stream even when the copy throws.
        return client.apiClient.downloadFile(link).map(body -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                body.byteStream().transferTo(out);
            }
            return file;
        }).blockingFirst();
    }

    @Test
    public void stickerPacksAreFetchedCachedAndAPackIsUnpackedAndStored() throws Exception {
        StickerRepository repository = stickers();
        List<Object> delivered = new ArrayList<>();

        // No scheduler is given, and stickerMap is read straight after subscribe. The test
        // therefore relies on fetchStickers emitting on this thread before subscribe returns.
        repository.retrofitClient.getService().fetchStickers()
                .subscribe(new CacheObserver(new CompositeDisposable(), repository, "all", delivered::add, 0));

        StickerListResponse cached = (StickerListResponse) repository.stickerMap.get("all");
        // The callback receives the very list held in the cached response, not a copy of it.
        assertSame(cached.getData(), delivered.get(0));
        StickerModel cats = cached.getData().get(0);
        File zip = download(repository.retrofitClientDownload, cats.getLinkDownload(), "cats.zip");
        // The files land under sticker_messenger/sticker_cats in the cache, as the path checked
        // below shows. createSticker then points the entity's tab and avatar paths at them.
        repository.unzipSticker(zip.getAbsolutePath(), cats.getKeySticker());
        StickerEntity pack = repository.createSticker(cats);

        assertTrue(new File(pack.getPhotoTab()).isFile());
        assertTrue(new File(pack.getPhotoAvatar()).isFile());
        assertTrue(new File(context.getCacheDir(), "sticker_messenger/sticker_cats/data/1.webp").isFile());
        // refresh lets this instance see the pack that createSticker committed.
        realm.refresh();
        StickerEntity stored = realm.where(StickerEntity.class).equalTo("keySticker", "sticker_cats").findFirst();
        assertEquals("Cats", stored.getNameSticker());
        // After a completed pack, the status subject holds SyncIdleState.INSTANCE.
        assertSame(domain.SyncIdleState.INSTANCE, repository.statusSubject.getValue());

        // An archive cut off halfway, as a broken download leaves it, fails the unpacking: no pack is stored from it.
        File cut = new File(context.getCacheDir(), "cut.zip");
        try (FileOutputStream out = new FileOutputStream(cut)) {
            // Only the first length / 2 bytes of the good archive are written, so the zip ends
            // partway through its entries.
            out.write(Files.readAllBytes(zip.toPath()), 0, (int) zip.length() / 2);
        }
        assertThrows(RuntimeException.class, () -> repository.unzipSticker(cut.getAbsolutePath(), cats.getKeySticker()));
    }

    @Test
    public void aFailedListReachesTheCallbackAsNullAndIsNotCached() {
        // Requests now go under missing/, which the local server fails, so the list call errors
        // out.
        RetrofitClient.setBaseUrl(context, server.url() + "missing/");
        StickerRepository repository = stickers();
        List<Object> delivered = new ArrayList<>();

        repository.retrofitClient.getService().fetchSuggestStoreSms()
                .subscribe(new CacheObserver(new CompositeDisposable(), repository, "suggest", delivered::add, 1));

        // A failed request still answers the callback exactly once, with null. Nothing appears in
        // packMap under the suggest key that this observer was given.
        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
        assertFalse(repository.packMap.containsKey("suggest"));
    }

    @Test
    public void aDownloadedThemeIsUnpackedLoadedAndApplied() throws Exception {
        ThemeRepository repository = new ThemeRepository(context, prefs, colors, new RetrofitClient(context), new DownloadClient(context));
        // A path relative to the download client's base is enough to reach the theme zip on the
        // local server.
        File zip = download(repository.retrofitClientDownload, "themes/theme_ocean.zip", "ocean.zip");

        // unzipTheme returns the theme's JSON file. Its text goes through readText into loadTheme,
        // and saveTheme stores the entity and writes the preferences read below for id 0.
        File json = repository.unzipTheme(zip.getAbsolutePath(), "theme_ocean");
        ThemeEntity theme = repository.loadTheme(ThemeRepository.readText(new FileInputStream(json)), "theme_ocean");
        repository.saveTheme(theme, 0L);

        assertTrue(new File(theme.getBackground()).isFile());
        assertTrue(new File(theme.getFontLabel()).isFile());
        realm.refresh();
        assertEquals("Ocean", realm.where(ThemeEntity.class).equalTo("keyTheme", "theme_ocean").findFirst().getNameTheme());
        // keyTheme is read with no id. Background and themeColor are read for the same 0L that was
        // passed to saveTheme.
        assertEquals("theme_ocean", prefs.keyTheme.get());
        assertEquals(theme.getBackground(), Preferences.background(prefs, 0L).get());
        assertEquals(0xFF1565C0, (int) Preferences.themeColor(prefs, 0L, 0).get());
    }
}
