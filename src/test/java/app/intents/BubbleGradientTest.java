/*
 * Both gradients are written for id 0 through one Preferences over the settings file, as strings
 * joined from int arrays. The palette then reads them back with a null argument, and the arrays
 * must come out equal.
 */
package app.intents;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.avatar.AvatarColorPalette;
import app.bubble.BubbleColorFunction;
import app.collections.ArrayUtils;
import app.prefs.Preferences;
import app.util3.PhoneNumberMatcher;
import store.PrefStore;

/** The bubble gradients that the bubble screen saves (ActionClickListener 21), as the palette reads them back. */
@RunWith(RobolectricTestRunner.class)
public class BubbleGradientTest {

    @Test
    public void savedGradientsAreTheColoursThePaletteGives() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences shared = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Preferences prefs = new Preferences(context, new PrefStore(shared), shared);
        AvatarColorPalette colors = new AvatarColorPalette(context, new PhoneNumberMatcher(context), prefs);

        // Three received colours and two sent ones, so the round trip must keep each array's
        // length and order, not only its first colour.
        int[] received = {0xFF112233, 0xFF445566, 0xFF778899};
        int[] sent = {0xFFFF0000, 0xFF00FF00};
        // The two lists are joined with different functions, INT_TO_STRING and
        // INT_TO_STRING_DEFAULT, and both must parse back to the same ints.
        Preferences.receivedGradient(prefs, 0L, 3).set(ArrayUtils.joinToString(received, BubbleColorFunction.INT_TO_STRING));
        Preferences.sentGradient(prefs, 0L, 3).set(ArrayUtils.joinToString(sent, BubbleColorFunction.INT_TO_STRING_DEFAULT));

        // getStartColors gives back the received gradient and getEndColors the sent one.
        assertArrayEquals(received, colors.getStartColors(null));
        assertArrayEquals(sent, colors.getEndColors(null));
    }
}
