/*
 * Starts a StoreServer for each test and queries it through RetrofitClient's service, blocking on
 * the single answer. It checks how the store's theme and emoji lists are read into ThemeItem and
 * EmojiItem, and how an EmojiItem becomes an EmojiEntity. The server is stopped after every test,
 * so each test runs against its own freshly started server.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.EmojiItem;
import app.model.ThemeItem;
import app.response.EmojiListResponse;
import app.response.ThemeListResponse;
import model.EmojiEntity;
import network.RetrofitClient;
import storeserver.StoreServer;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreApiTest {
    private Context context;
    /**
     * Kept so that tearDown can stop it and so that the expected download link can be built from
     * its url.
     */
    private StoreServer server;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = StoreServer.start(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void themesOfATagComeFromTheStoreAddressWithTheirFields() {
        // The query map carries "Popular" under the "tag" key, and the server answers with exactly
        // one theme.
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("tag", "Popular");
        ThemeListResponse response = new RetrofitClient(context).getService().fetchThemeByTag(tag).blockingGet();

        assertEquals(1, response.getData().size());
        ThemeItem theme = response.getData().get(0);
        assertEquals("theme_night", theme.getKeyTheme());
        assertEquals("Night", theme.getName());
        assertEquals(1, theme.getPremiumFlag());
        // The link is the server's url plus a themes path, so it follows whichever server was
        // started rather than a fixed host.
        assertEquals(server.url() + "themes/theme_night.zip", theme.getLinkDownload());
    }

    @Test
    public void anEmojiSetMapsToTheStoredEntityAtTheGivenPosition() {
        EmojiListResponse response = new RetrofitClient(context).getService().fetchEmojiTop().blockingGet();
        EmojiItem hearts = response.getData().get(0);

        // The 4 passed to toItem becomes the entity's position, while the content is the item's
        // own. The other fields carry the set's id 2, a favourite count of 30, tag Popular and the
        // favourite flag.
        EmojiEntity entity = hearts.toItem(4);

        assertEquals(2, entity.getId());
        assertEquals("Hearts", entity.getNameEmoji());
        assertEquals(hearts.getContentEmoji(), entity.getContentEmoji());
        assertEquals(30, entity.getNumFavourite());
        assertEquals("Popular", entity.getTag());
        assertTrue(entity.isFavorite());
        assertEquals(4, entity.getPosition());
    }
}
