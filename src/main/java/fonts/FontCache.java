/*
 * Holds process-wide font state: a map of typefaces that loaders fill by key, and a handler that
 * stays null until assigned.
 */
package fonts;

import android.graphics.Typeface;
import android.os.Handler;

import java.util.HashMap;

/** The typefaces loaded so far, by font name or file path, and the thread that fetches fonts. */
public final class FontCache {
    public static final HashMap<String, Typeface> fonts = new HashMap<>();
    public static Handler handler;

    private FontCache() {
    }
}
