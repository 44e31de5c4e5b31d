/*
 * Builds a palette of avatar colours from a resource array once, at construction, and then answers
 * colour and style lookups for a recipient. Most getters build a PrefValue for the recipient's id
 * (0 for a null recipient) and, on any exception, read the id 0 value instead. getAvatarColor is
 * the core of the theme lookups: it prefers a stored colour, otherwise hashes the address into the
 * palette, and wraps the result in a ThemeConfig that the accent, secondary and theme methods
 * unwrap. parseColors and parseColor turn stored ';'-separated strings into int arrays.
 */
package app.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.google.android.material.color.MaterialColors;
import kotlin.ranges.RangesKt;
import model.Recipient;
import app.prefs.PrefValue;
import app.prefs.Preferences;
import app.util3.PhoneNumberMatcher;
import com.belmerel.emoji.sms.R;

/**
 * Resolves avatar colours and per-recipient avatar settings from Preferences. Each per-recipient
 * getter reads the value keyed by the recipient's id and falls back to the id 0 entry.
 */
public final class AvatarColorPalette implements core.Colors {
    /**
     * Written only by the constructor. getAvatarColor indexes into it with the address hash, so
     * its length fixes how many distinct palette colours recipients can get.
     */
    public final ArrayList colors;
    public final Context context;
    /**
     * Every getter builds a PrefValue from it on each call rather than caching one, so preference
     * changes reach the next call even though colors stays fixed.
     */
    public final Preferences prefs;

    /**
     * The palette in colors is read only here, so an existing instance keeps the colours it loaded
     * at construction.
     */
    public AvatarColorPalette(Context context, PhoneNumberMatcher phoneNumberUtils, Preferences prefs) {
        // The three checks throw with the parameter's name before any resource is read.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phoneNumberUtils, "phoneNumberUtils");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
        Iterable sArray = CollectionsKt.listOf(R.array.palette_colors
        );
        ArrayList wrapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(sArray, 10));
        for (Object item : sArray) {
            wrapped.add(this.context.getResources().obtainTypedArray((int) ((Number) item).intValue()));
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(wrapped, 10));
        for (Object element : wrapped) {
            TypedArray typedArray = (TypedArray) element;
            IntRange range = RangesKt.until(0, typedArray.length());
            ArrayList colorsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (it.hasNext()) {
                int i = ((IntIterator) it).nextInt();
                if (!typedArray.hasValue(i)) {
                    throw new IllegalArgumentException("Attribute not defined in set.".toString());
                }
                colorsList.add(Integer.valueOf(typedArray.getColor(i, 0)));
            }
            result.add(colorsList);
        }
        TypedArray typedArray = this.context.getResources().obtainTypedArray(R.array.avatar_colors
        );
        // An empty avatar_colors array passes the loop without error and leaves colors empty; the
        // hasValue check applies only to slots that exist.
        IntRange range = RangesKt.until(0, typedArray.length());
        ArrayList colorsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            int i = ((IntIterator) it).nextInt();
            // Every slot of the colour array must hold a value. A gap aborts construction rather
            // than putting a 0 (fully transparent) entry into the palette.
            if (!typedArray.hasValue(i)) {
                throw new IllegalArgumentException("Attribute not defined in set.".toString());
            }
            colorsList.add(Integer.valueOf(typedArray.getColor(i, 0)));
        }
        // colors holds boxed Integers in resource order. getAvatarColor indexes into it by size,
        // so it must not be empty while palette colours are enabled.
        this.colors = colorsList;
        MaterialColors.getColor(this.context, 16842836, 0);
        linearizeRgb(ContextCompat.getColor(this.context, R.color.textPrimary));
        linearizeRgb(ContextCompat.getColor(this.context, R.color.textSecondary));
        linearizeRgb(ContextCompat.getColor(this.context, R.color.textTertiary));
    }

    /**
     * Reading the receiver's class throws NullPointerException when themeColors is null.
     */
    public static int parseColor(AvatarColorPalette themeColors, String str) {
        themeColors.getClass();
        Intrinsics.checkNotNullParameter(str, "color");
        try {
            // A decimal string such as "-16777216" is taken as a signed ARGB int. Only if that
            // fails is the string read as a colour literal.
            return Integer.parseInt(str);
        } catch (Exception e) {
            try {
                String color = str;
                // The '#' is optional, so "ff0000" and "#ff0000" give the same colour.
                if (color.charAt(0) != '#') {
                    color = 
                    "#"
                            .concat(color);
                }
                // Color.parseColor takes #RRGGBB or #AARRGGBB, and six digits get full alpha, so
                // "ff0000" returns 0xFFFF0000, which is -65536.
                return Color.parseColor(color);
            } catch (Exception e2) {
                // Unparseable input yields 0 instead of an exception. An empty string also lands
                // here, because charAt(0) throws.
                return 0;
            }
        }
    }

    public static void linearizeRgb(int i) {
        int[] rgb = {Color.red(i), Color.green(i), Color.blue(i)};
        ArrayList result = new ArrayList(3);
        for (double normal : rgb) {
            double linear = normal < 0.03928 ? normal / 12.92 : Math.pow((normal + 0.055) / 1.055, 2.4);
            result.add(Double.valueOf(linear));
        }
        double doubleValue = ((Number) result.get(0)).doubleValue();
        double greenLinear = ((Number) result.get(1)).doubleValue();
        double blueLinear = ((Number) result.get(2)).doubleValue();
    }

    /**
     * Each call returns a new PaintDrawable, so views given one never share bounds or a shader.
     */
    public static PaintDrawable createOvalDrawable(AvatarColorPalette themeColors, int[] iArr) {
        themeColors.getClass();
        Intrinsics.checkNotNullParameter(iArr, "colors");
        PaintDrawable paintDrawable = new PaintDrawable();
        // The oval clips the shader to the drawable's bounds, so square bounds give a circle.
        paintDrawable.setShape(new OvalShape());
        // The shader comes from the factory whenever the bounds change, so the gradient scales
        // with the view.
        paintDrawable.setShaderFactory(new RadialGradientFactory(iArr, 0.5f, 0.8f, 1.0f));
        return paintDrawable;
    }

    /**
     * Builds a new ComposeTheme over this palette on every call, with null as its second argument;
     * nothing is cached.
     */
    public static ComposeTheme createPaletteHolder(AvatarColorPalette themeColors) {
        themeColors.getClass();
        return new ComposeTheme(themeColors, null);
    }

    /**
     * Returns the font preference as a String. checkNotNull turns a stored null into a
     * NullPointerException, which the catch handles like any other failure by retrying at id 0.
     */
    public final String getName(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        try {
            // A null recipient reads the id 0 entry directly. Any exception in the per-recipient
            // read, such as a failed cast, is retried with id 0. An exception in that retry
            // reaches the caller.
            PrefValue prefValueNameFor = Preferences.font(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id());
            Object value = prefValueNameFor.get();
            Intrinsics.checkNotNull(value);
            return (String) value;
        } catch (Exception e) {
            PrefValue prefValueNameFor2 = Preferences.font(preferences, 0L);
            Object value = prefValueNameFor2.get();
            Intrinsics.checkNotNull(value);
            return (String) value;
        }
    }

    /**
     * Returns the bubbleColor preference as an int. A stored value that is not a Number fails the
     * cast and is read again at id 0.
     */
    public final int getIconSize(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        try {
            // Same per-recipient, then id 0, fallback as getName.
            PrefValue prefValueIconSizeFor = Preferences.bubbleColor(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id());
            Object value = prefValueIconSizeFor.get();
            Intrinsics.checkNotNull(value);
            return ((Number) value).intValue();
        } catch (Exception e) {
            PrefValue prefValueIconSizeFor2 = Preferences.bubbleColor(preferences, 0L);
            Object value = prefValueIconSizeFor2.get();
            Intrinsics.checkNotNull(value);
            return ((Number) value).intValue();
        }
    }

    /**
     * Returns the composePrimaryColor preference as an int, with the same id 0 retry as getName.
     */
    public final int getPadding(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        try {
            PrefValue prefValuePaddingFor = Preferences.composePrimaryColor(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id());
            Object value = prefValuePaddingFor.get();
            Intrinsics.checkNotNull(value);
            return ((Number) value).intValue();
        } catch (Exception e) {
            PrefValue prefValuePaddingFor2 = Preferences.composePrimaryColor(preferences, 0L);
            Object value = prefValuePaddingFor2.get();
            Intrinsics.checkNotNull(value);
            return ((Number) value).intValue();
        }
    }

    /**
     * Returns the composeSecondaryColor preference as an int, with the same id 0 retry as getName.
     */
    public final int getMargin(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        try {
            PrefValue prefValueMarginFor = Preferences.composeSecondaryColor(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id());
            Object value = prefValueMarginFor.get();
            Intrinsics.checkNotNull(value);
            return ((Number) value).intValue();
        } catch (Exception e) {
            PrefValue prefValueMarginFor2 = Preferences.composeSecondaryColor(preferences, 0L);
            Object value = prefValueMarginFor2.get();
            Intrinsics.checkNotNull(value);
            return ((Number) value).intValue();
        }
    }

    public final void applyCircleBackground(ImageView imageView, int i) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL.
        gradientDrawable.setShape(1);
        // The 1 px ring always uses the id 0 colour, because a null recipient skips the
        // address-based palette pick.
        gradientDrawable.setStroke(1, getAvatarColor(null).color);
        // The fill is the caller's i, so only the ring follows preferences. Each call replaces the
        // view's background with a new drawable.
        gradientDrawable.setColor(i);
        imageView.setBackground(gradientDrawable);
    }

    /**
     * Returns the background preference as a String, retried at id 0 on any failure.
     */
    public final String getLabel(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        try {
            PrefValue prefValueLabelFor = Preferences.background(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id());
            Object value = prefValueLabelFor.get();
            Intrinsics.checkNotNull(value);
            return (String) value;
        } catch (Exception e) {
            PrefValue prefValueLabelFor2 = Preferences.background(preferences, 0L);
            Object value = prefValueLabelFor2.get();
            Intrinsics.checkNotNull(value);
            return (String) value;
        }
    }

    /**
     * Reads bubbleColorReceived with the extra argument 2 and passes the string to parseColors, so
     * the result always has at least two entries.
     */
    public final int[] getStartColors(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        String value;
        try {
            // The colours are stored as one ';'-separated string. Parsing runs after the fallback,
            // so a malformed per-recipient string is still used, and each bad entry becomes 0.
            PrefValue prefValueStartColorsFor = Preferences.bubbleColorReceived(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id(), 2);
            Object stored = prefValueStartColorsFor.get();
            Intrinsics.checkNotNull(stored);
            value = (String) stored;
        } catch (Exception e) {
            PrefValue prefValueStartColorsFor2 = Preferences.bubbleColorReceived(preferences, 0L, 2);
            Object stored = prefValueStartColorsFor2.get();
            Intrinsics.checkNotNull(stored);
            value = (String) stored;
        }
        return parseColors(value);
    }

    /**
     * Mirrors getStartColors over bubbleColorSent, with the same fallback, the same parsing and at
     * least two entries.
     */
    public final int[] getEndColors(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        String value;
        try {
            PrefValue prefValueEndColorsFor = Preferences.bubbleColorSent(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id(), 2);
            Object stored = prefValueEndColorsFor.get();
            Intrinsics.checkNotNull(stored);
            value = (String) stored;
        } catch (Exception e) {
            PrefValue prefValueEndColorsFor2 = Preferences.bubbleColorSent(preferences, 0L, 2);
            Object stored = prefValueEndColorsFor2.get();
            Intrinsics.checkNotNull(stored);
            value = (String) stored;
        }
        return parseColors(value);
    }

    /**
     * Returns the themeColor preference as an int. Unlike getAvatarColor, it never consults
     * colorsEnabled or the palette, so a recipient with nothing stored does not get the hashed
     * palette colour here.
     */
    public final int getTextColor(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        try {
            PrefValue prefValueColorFor = Preferences.themeColor(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id(), 2);
            Object value = prefValueColorFor.get();
            Intrinsics.checkNotNull(value);
            return ((Number) value).intValue();
        } catch (Exception e) {
            PrefValue prefValueColorFor2 = Preferences.themeColor(preferences, 0L, 2);
            Object value = prefValueColorFor2.get();
            Intrinsics.checkNotNull(value);
            return ((Number) value).intValue();
        }
    }

    // A single colour (or none, which falls back to black) is doubled so callers always get at least two stops.
    public final int[] parseColors(String str) {
        // Kotlin's split with limit 0 keeps every piece, empty ones included, so the entry count
        // is the number of ';' plus one.
        List list = StringsKt.split(str, new String[]{";"}, false, 0);
        // With two or more entries, count and order are kept: "#ff0000;00ff00" gives two colours.
        if (list.size() > 1) {
            int[] parsed = new int[list.size()];
            for (int index = 0; index < list.size(); index++) {
                // Each piece is parsed on its own, so a bad piece becomes a 0 stop without
                // affecting its neighbours: "#ff0000;zz" gives {0xFFFF0000, 0}.
                parsed[index] = parseColor(this, (String) list.get(index));
            }
            return parsed;
        }
        int[] parsed = new int[2];
        // A single entry fills both stops, so "00ff00" gives {0xFF00FF00, 0xFF00FF00}, a flat
        // two-stop gradient.
        int color = list.size() == 1 ? parseColor(this, (String) list.get(0)) : -16777216;
        parsed[0] = color;
        parsed[1] = color;
        return parsed;
    }

    /**
     * Returns the themeNight preference as a boolean. A stored value that is not a Boolean fails
     * the cast and is read again at id 0.
     */
    public final boolean isEnabled(Recipient recipientEntity) {
        Preferences preferences = this.prefs;
        try {
            PrefValue prefValueEnabledFor = Preferences.themeNight(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id());
            Object value = prefValueEnabledFor.get();
            Intrinsics.checkNotNull(value);
            return ((Boolean) value).booleanValue();
        } catch (Exception e) {
            PrefValue prefValueEnabledFor2 = Preferences.themeNight(preferences, 0L);
            Object value = prefValueEnabledFor2.get();
            Intrinsics.checkNotNull(value);
            return ((Boolean) value).booleanValue();
        }
    }

    /**
     * Only creating the PrefValue is guarded here. Unlike the other getters, a failing get() or
     * cast further down reaches the caller instead of being retried at id 0.
     */
    public final ThemeConfig getAvatarColor(Recipient recipientEntity) {
        PrefValue prefValueColorFor;
        Integer numValueOf;
        Preferences preferences = this.prefs;
        try {
            prefValueColorFor = Preferences.themeColor(preferences, recipientEntity == null ? 0L : recipientEntity.realmGet$id(), 2);
        } catch (Exception e) {
            prefValueColorFor = Preferences.themeColor(preferences, 0L, 2);
        }
        // Without a stored colour, a recipient gets a palette colour picked from the hash of its address.
        if (recipientEntity != null && ((Boolean) preferences.colorsEnabled.get()).booleanValue() && !prefValueColorFor.preferences.contains(prefValueColorFor.key)) {
            // getAddress() must return a value, because hashCode is called on it directly.
            String address = recipientEntity.getAddress();
            ArrayList arrayList = this.colors;
            // The pick depends only on the address hash. A hash of -7 with a five-colour palette
            // gives 7 % 5 = 2, so the same address always gets the same colour.
            numValueOf = Integer.valueOf(((Number) arrayList.get(Math.abs(address.hashCode()) % arrayList.size())).intValue());
        } else {
            // This branch runs for a null recipient, when colours are disabled, or when a colour
            // is stored under the key. Because the key is tested with contains, an explicitly
            // stored colour always wins over the palette.
            numValueOf = (Integer) prefValueColorFor.get();
        }
        // A null from the stored-colour branch stops here with a NullPointerException, so a
        // ThemeConfig is never built without a colour.
        Intrinsics.checkNotNull(numValueOf);
        return new ThemeConfig(numValueOf.intValue(), this);
    }

    /** The colour of a list row's divider: the tertiary text colour (the same for every recipient). */
    public final int dividerColor(Recipient recipientEntity) {
        return ContextCompat.getColor(this.context, com.belmerel.emoji.sms.R.color.textTertiary);
    }

    /** The accent colour of the recipient's theme (the app's for null). */
    public final int accentColor(Recipient recipientEntity) {
        return getAvatarColor(recipientEntity).getAccentColor();
    }

    /** The secondary text colour of the recipient's theme (the app's for null). */
    public final int secondaryColor(Recipient recipientEntity) {
        // Each call builds a fresh ThemeConfig through getAvatarColor and reads its backgroundLazy
        // value as an int, so nothing is shared between calls.
        return ((Number) getAvatarColor(recipientEntity).backgroundLazy.getValue()).intValue();
    }

    /** The colour of the recipient's theme (the app's for null), as the composer tints with it. */
    public final int theme(Recipient recipientEntity) {
        return getAvatarColor(recipientEntity).color;
    }

    // settings3
    /** The theme of a conversation's recipient (the app's for null), as core.Colors names it. */
    @Override
    public final core.Colors.Theme theme(Object recipient) {
        // The cast accepts a Recipient or null; any other object throws ClassCastException.
        return getAvatarColor((Recipient) recipient);
    }
}
