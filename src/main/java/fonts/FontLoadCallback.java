/*
 * Completes one downloadable-font request and shares its result through FontCache.fonts, keyed by
 * the name the request was made for. Success and failure both end by calling the listener once, so
 * a caller always gets a typeface back.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import ads.client.SharedHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers a downloadable font's request: the font is cached under its name and handed to the
 * listener; on failure the listener gets the bundled regular font.
 */
public final class FontLoadCallback extends FontsContractCompat.FontRequestCallback {
    public final Context context;
    public final String name;
    public final Function1<Typeface, Unit> listener;

    public FontLoadCallback(Context context, String name, Function1<Typeface, Unit> listener) {
        this.context = context;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        // The typeface is cached before the listener runs, so a listener that looks the name up
        // already finds it.
        FontCache.fonts.put(name, typeface);
        listener.invoke(typeface);
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        // The fallback is not put in FontCache under name, and reason is not looked at.
        listener.invoke(SharedHelper.loadCachedFont(context, "GoogleSans-Regular.ttf"));
    }
}
