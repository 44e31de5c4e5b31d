/*
 * Saves themes through the repository and reads the resulting colours back through
 * AvatarColorPalette, with both built on one Preferences. The first test checks how saved colour
 * strings are parsed and tied to one conversation id. The second checks the colour taken from the
 * address and how a stored theme colour overrides it.
 */
package app.avatar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emoji.ThemeRepository;
import app.prefs.Preferences;
import app.util3.PhoneNumberMatcher;
import model.Recipient;
import store.PrefStore;

/** The colours that the theme preferences give, as the palette reads them for a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {
    private Context context;
    private Preferences prefs;
    private AvatarColorPalette colors;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SharedPreferences shared = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The repository in the first test gets this same Preferences object, which is how the
        // palette sees the colours it saved.
        prefs = new Preferences(context, new PrefStore(shared), shared);
        colors = new AvatarColorPalette(context, new PhoneNumberMatcher(context), prefs);
    }

    @Test
    public void aThemeSavedForAConversationColoursItAndLeavesTheOthersOnTheAppsTheme() {
        ThemeEntity theme = new ThemeEntity();
        theme.setColorTheme("#FF0000");
        theme.setBubbleColorSent("#112233;#445566");
        theme.setBubbleColorReceived("ECEFF1");
        // Saved under id 7. A "#RRGGBB" string gains full alpha, a ';' splits gradient stops, and
        // a value without '#' is still read.
        new ThemeRepository(context, prefs, colors, null, null).saveTheme(theme, 7L);

        Recipient themed = new Recipient(7L, "+15550107", null, 0L);
        assertEquals(0xFFFF0000, colors.getTextColor(themed));
        assertArrayEquals(new int[]{0xFF112233, 0xFF445566}, colors.getEndColors(themed));
        // One colour is doubled into a two-stop gradient.
        assertArrayEquals(new int[]{0xFFECEFF1, 0xFFECEFF1}, colors.getStartColors(themed));

        Recipient other = new Recipient(8L, "+15550108", null, 0L);
        // Id 8 and a null recipient both fall back to the same app-wide colour.
        assertEquals(0xFF0085FF, colors.getTextColor(other));
        assertEquals(0xFF0085FF, colors.getTextColor(null));
    }

    @Test
    public void aContactWithoutItsOwnColourGetsThePaletteColourOfItsAddress() {
        Recipient contact = new Recipient(9L, "+15550109", null, 0L);
        TypedArray palette = context.getResources().obtainTypedArray(R.array.avatar_colors);
        // Mirrors the palette's fallback: the address's hash made non-negative, modulo the palette
        // size. With a 10-entry palette, a hash of -123 picks index 3.
        int expected = palette.getColor(Math.abs("+15550109".hashCode()) % palette.length(), 0);
        palette.recycle();
        assertEquals(expected, colors.getAvatarColor(contact).color);

        // A theme colour stored for id 9 then wins over the address colour.
        Preferences.themeColor(prefs, 9L, 2).set(0xFF123456);
        assertEquals(0xFF123456, colors.getAvatarColor(contact).color);
    }
}
