/*
 * Builds each setting as a PrefValue from PrefStore. Fixed settings are built once, in the
 * constructor, and per-conversation ones are built anew on every call through intFor, stringFor,
 * booleanFor and longFor. Those helpers always read the app-wide value first and pass it on as the
 * conversation key's default. Many public methods are second names that reach the same key through
 * another method, so changing a key or default in one place changes every name for it. idOf is the
 * only place the mask is read.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import store.PrefStore;

/**
 * The app's settings. Theme values are kept per conversation: id 0 is the app-wide value under
 * the plain key, any other id its own value under "key_id", which starts from the app-wide one.
 * The static forms take the id and the mask of arguments left at their defaults (bit 1: the id,
 * which then is 0), as their callers pass them.
 */
public final class Preferences {
    public final Context context;
    public final PrefStore rxPrefs;
    public final SharedPreferences sharedPreferences;

    // Theme
    public final PrefValue<String> keyTheme;
    /**
     * Built by themeColor(0), so it is the same "theme" key and default that themeColor and the
     * static theme forms read with id 0.
     */
    public final PrefValue<Integer> theme;
    public final PrefValue<Boolean> themeChanged;
    public final PrefValue<Boolean> colorsEnabled;
    /** 0 automatic, 1 light, 2 dark, 3 by the time of day. */
    public final PrefValue<Integer> nightMode;
    /**
     * Same "night" key as themeNight(prefs, 0).
     */
    public final PrefValue<Boolean> night;
    public final PrefValue<Boolean> black;
    public final PrefValue<String> fontFamily;
    /** 0 small, 1 normal, 2 large, 3 larger. */
    public final PrefValue<Integer> textSize;
    /**
     * The same PrefValue object as textSize, so both read and write the "textSize" key, as does
     * textSize(0).
     */
    public final PrefValue<Integer> fontSize;
    /**
     * Stored under "logging", not under the field's name.
     */
    public final PrefValue<Boolean> loggingEnabled;
    // Sending (compose)
    /** 0 at once, 1 after 3 s, 2 after 5 s, 3 after 10 s. */
    public final PrefValue<Integer> sendDelay;
    /** The largest MMS, in KB. */
    public final PrefValue<Integer> mmsSize;

    /** Whether the policy prompt was accepted. */
    public final PrefValue<Boolean> promptShown;

    // Settings of the screens
    /** The swipe actions of the conversation list (0: none). */
    public final PrefValue<Integer> swipeRight;
    public final PrefValue<Integer> swipeLeft;
    /** Messages older than this many days are deleted (0: never). */
    public final PrefValue<Integer> autoDelete;
    /** Whether a message to several recipients goes as one group message (the composer's Group flips it). */
    public final PrefValue<Boolean> togglePref;
    public final PrefValue<Boolean> enabled;
    public final PrefValue<Boolean> flagPref;
    public final PrefValue<Boolean> notificationsEnabled;
    public final PrefValue<String> previewsSummary;
    public final PrefValue<Integer> notifAction1;
    public final PrefValue<Integer> notifAction2;
    public final PrefValue<Integer> notifAction3;
    /**
     * Stored under "quickReply"; quickReply below is this same object.
     */
    public final PrefValue<Boolean> qkReply;
    public final PrefValue<Boolean> quickReply;
    /**
     * Stored under "quickReplyDismiss"; quickReplyDismiss below is this same object.
     */
    public final PrefValue<Boolean> qkReplyTapDismiss;
    public final PrefValue<Boolean> quickReplyDismiss;
    public final PrefValue<Boolean> delivery;
    public final PrefValue<Boolean> stripUnicode;
    public final PrefValue<Boolean> selectedBanner;
    public final PrefValue<Integer> navigationMode;
    public final PrefValue<Integer> guardFrequencyHour;
    public final PrefValue<Integer> guardFrequencyDay;
    public final PrefValue<Integer> blockerPrivacy;
    public final PrefValue<Integer> fontId;

    /**
     * rxPrefs is assigned before themeColor(0) runs, because intFor reads that field; moving the
     * theme line above it would dereference a null rxPrefs.
     */
    public Preferences(Context context, PrefStore rxPrefs, SharedPreferences sharedPreferences) {
        this.context = context;
        this.rxPrefs = rxPrefs;
        this.sharedPreferences = sharedPreferences;
        keyTheme = rxPrefs.getString("keyTheme", "");
        theme = themeColor(0);
        themeChanged = rxPrefs.getBoolean("themeChanged", false);
        colorsEnabled = rxPrefs.getBoolean("colorsEnabled", true);
        nightMode = rxPrefs.getInteger("nightMode", 0);
        night = rxPrefs.getBoolean("night", false);
        black = rxPrefs.getBoolean("black", false);
        fontFamily = rxPrefs.getString("fontFamily", "");
        textSize = rxPrefs.getInteger("textSize", 1);
        fontSize = textSize;
        loggingEnabled = rxPrefs.getBoolean("logging", false);
        sendDelay = rxPrefs.getInteger("sendDelay", 0);
        mmsSize = rxPrefs.getInteger("mmsSize", 300);
        promptShown = rxPrefs.getBoolean("promptShown", false);
        swipeRight = rxPrefs.getInteger("swipeRight", 0);
        swipeLeft = rxPrefs.getInteger("swipeLeft", 0);
        autoDelete = rxPrefs.getInteger("autoDelete", 0);
        togglePref = rxPrefs.getBoolean("togglePref", true);
        enabled = rxPrefs.getBoolean("enabled", false);
        flagPref = rxPrefs.getBoolean("flagPref", false);
        notificationsEnabled = rxPrefs.getBoolean("notificationsEnabled", false);
        previewsSummary = rxPrefs.getString("previewsSummary", "");
        notifAction1 = rxPrefs.getInteger("notifAction1", 0);
        notifAction2 = rxPrefs.getInteger("notifAction2", 0);
        notifAction3 = rxPrefs.getInteger("notifAction3", 0);
        qkReply = rxPrefs.getBoolean("quickReply", true);
        quickReply = qkReply;
        qkReplyTapDismiss = rxPrefs.getBoolean("quickReplyDismiss", true);
        quickReplyDismiss = qkReplyTapDismiss;
        delivery = rxPrefs.getBoolean("delivery", false);
        stripUnicode = rxPrefs.getBoolean("stripUnicode", false);
        selectedBanner = rxPrefs.getBoolean("selectedBanner", false);
        navigationMode = rxPrefs.getInteger("navigationMode", 0);
        guardFrequencyHour = rxPrefs.getInteger("guardFrequencyHour", 0);
        guardFrequencyDay = rxPrefs.getInteger("guardFrequencyDay", 0);
        blockerPrivacy = rxPrefs.getInteger("blockerPrivacy", 0);
        fontId = rxPrefs.getInteger("fontId", 0);
    }

    /**
     * Only bit 1 matters: idOf(42, 1) and idOf(42, 3) give 0, while idOf(42, 0) and idOf(42, 2)
     * give 42.
     */
    private static long idOf(long id, int mask) {
        return (mask & 1) != 0 ? 0L : id;
    }

    /**
     * The app-wide value is read once, when this runs, and becomes the conversation key's default.
     * With "theme" holding some colour C and nothing under "theme_7", themeColor(7) reads C. The
     * global PrefValue is built even when id isn't 0.
     */
    private PrefValue<Integer> intFor(String key, long id, int defaultValue) {
        PrefValue<Integer> global = rxPrefs.getInteger(key, defaultValue);
        return id == 0L ? global : rxPrefs.getInteger(key + "_" + id, global.get());
    }

    /**
     * Same lookup for strings: sentGradient(5) reads "bubbleColorSent_5", else the stored
     * "bubbleColorSent", else "#FF0085FF;#FF0085FF".
     */
    private PrefValue<String> stringFor(String key, long id, String defaultValue) {
        PrefValue<String> global = rxPrefs.getString(key, defaultValue);
        return id == 0L ? global : rxPrefs.getString(key + "_" + id, global.get());
    }

    private PrefValue<Boolean> booleanFor(String key, long id, boolean defaultValue) {
        PrefValue<Boolean> global = rxPrefs.getBoolean(key, defaultValue);
        return id == 0L ? global : rxPrefs.getBoolean(key + "_" + id, global.get());
    }

    private PrefValue<Long> longFor(String key, long id, long defaultValue) {
        PrefValue<Long> global = rxPrefs.getLong(key, defaultValue);
        return id == 0L ? global : rxPrefs.getLong(key + "_" + id, global.get());
    }

    /** How notifications show a message: 0 the sender and text, 1 the sender, 2 neither. */
    public PrefValue<Integer> notificationPreviews() {
        // Not per conversation: every call gives a new PrefValue on the one "notificationPreviews"
        // key.
        return rxPrefs.getInteger("notificationPreviews", 0);
    }

    // Per conversation (id 0: the app-wide value)

    /** The theme colour. */
    public PrefValue<Integer> themeColor(long id) {
        return intFor("theme", id, 0xFF0085FF);
    }

    public PrefValue<Integer> sentTextColor(long id) {
        return intFor("textColorSent", id, 0xFFFFFFFF);
    }

    public PrefValue<Integer> receivedTextColor(long id) {
        return intFor("textColorReceived", id, 0xFF212121);
    }

    /** The sent bubble's colours, ';'-separated (until a theme sets them: blue, under white text). */
    public PrefValue<String> sentGradient(long id) {
        return stringFor("bubbleColorSent", id, "#FF0085FF;#FF0085FF");
    }

    /** The received bubble's colours, ';'-separated (until a theme sets them: grey, under dark text). */
    public PrefValue<String> receivedGradient(long id) {
        return stringFor("bubbleColorReceived", id, "#FFE0E0E0;#FFE0E0E0");
    }

    public PrefValue<String> sentBubblePath(long id, int mask) {
        // This applies idOf itself, so bubbleSentNinePatch hands id and mask over unchanged; with
        // mask 1 it reads the plain "bubbleSentNinePatch" key whatever the id.
        return stringFor("bubbleSentNinePatch", idOf(id, mask), "");
    }

    public PrefValue<String> receivedBubblePath(long id, int mask) {
        return stringFor("bubbleReceivedNinePatch", idOf(id, mask), "");
    }

    /** The font file's path ("" for none). */
    public PrefValue<String> fontPath(long id) {
        return stringFor("font", id, "");
    }

    public PrefValue<String> fontName(long id) {
        // A second name for fontPath: the same "font" key, which the static font form also reads.
        return fontPath(id);
    }

    /** The bubble's style, as the bubble settings and the themes save it (bubbleStyle). */
    public PrefValue<String> emojiStyle(long id, int mask) {
        // Reads the "bubbleStyle" key, with the mask applied as in bubbleStyle.
        return bubbleStyle(this, id, mask);
    }

    public PrefValue<Integer> timestampColor(long id) {
        // Has no key of its own: it reads "composeTertiaryColor", without a mask.
        return composeTertiaryColor(this, id);
    }

    public PrefValue<Integer> sentLinkColor(long id, int mask) {
        // Reads the sent text colour key "textColorSent"; receivedLinkColor does the same with
        // "textColorReceived".
        return sentTextColor(idOf(id, mask));
    }

    public PrefValue<Integer> receivedLinkColor(long id, int mask) {
        return receivedTextColor(idOf(id, mask));
    }

    public PrefValue<Integer> textSize(long id) {
        // With id 0 this is the key and default of the textSize field.
        return intFor("textSize", id, 1);
    }

    /** The colour of the top bar's title and icons (the theme saves it as iconTopColor). */
    public PrefValue<Integer> cornerRadius(long id) {
        return iconTopColor(this, id);
    }

    public static PrefValue<Integer> theme(Preferences prefs, long id, int mask) {
        // theme and themeColor are the same lookup. So are textColorSent and sentColor,
        // textColorReceived and receivedColor, and the two names of each gradient below.
        return prefs.themeColor(idOf(id, mask));
    }

    public static PrefValue<Integer> themeColor(Preferences prefs, long id, int mask) {
        return prefs.themeColor(idOf(id, mask));
    }

    /** "COLOR", "GRADIENT" or "BITMAP". */
    public static PrefValue<String> backgroundType(Preferences prefs, long id) {
        // Takes no mask, so the id is used as given.
        return prefs.stringFor("backgroundType", id, "COLOR");
    }

    /** The background image's path. */
    public static PrefValue<String> background(Preferences prefs, long id) {
        return prefs.stringFor("background", id, "");
    }

    public static PrefValue<Integer> textColorSent(Preferences prefs, long id, int mask) {
        return prefs.sentTextColor(idOf(id, mask));
    }

    public static PrefValue<Integer> sentColor(Preferences prefs, long id, int mask) {
        return prefs.sentTextColor(idOf(id, mask));
    }

    public static PrefValue<Integer> textColorReceived(Preferences prefs, long id, int mask) {
        return prefs.receivedTextColor(idOf(id, mask));
    }

    public static PrefValue<Integer> receivedColor(Preferences prefs, long id, int mask) {
        return prefs.receivedTextColor(idOf(id, mask));
    }

    /** "STYLE_DEFAULT", "STYLE_1"... or "STYLE_THUMB_NINE". */
    public static PrefValue<String> bubbleStyle(Preferences prefs, long id, int mask) {
        return prefs.stringFor("bubbleStyle", idOf(id, mask), "STYLE_DEFAULT");
    }

    public static PrefValue<String> bubbleSentNinePatch(Preferences prefs, long id, int mask) {
        return prefs.sentBubblePath(id, mask);
    }

    public static PrefValue<String> bubbleReceivedNinePatch(Preferences prefs, long id, int mask) {
        return prefs.receivedBubblePath(id, mask);
    }

    /** Whether the theme is a dark one. */
    public static PrefValue<Boolean> themeNight(Preferences prefs, long id) {
        return prefs.booleanFor("night", id, false);
    }

    public static PrefValue<String> bubbleColorSent(Preferences prefs, long id, int mask) {
        return prefs.sentGradient(idOf(id, mask));
    }

    public static PrefValue<String> sentGradient(Preferences prefs, long id, int mask) {
        return prefs.sentGradient(idOf(id, mask));
    }

    public static PrefValue<String> bubbleColorReceived(Preferences prefs, long id, int mask) {
        return prefs.receivedGradient(idOf(id, mask));
    }

    public static PrefValue<String> receivedGradient(Preferences prefs, long id, int mask) {
        return prefs.receivedGradient(idOf(id, mask));
    }

    /** The avatar image's path. */
    public static PrefValue<String> avatar(Preferences prefs, long id) {
        return prefs.stringFor("avatar", id, "");
    }

    /** The main text colour of the screens. */
    public static PrefValue<Integer> composePrimaryColor(Preferences prefs, long id) {
        return prefs.intFor("composePrimaryColor", id, 0xFF212121);
    }

    /** The secondary text colour. */
    public static PrefValue<Integer> composeSecondaryColor(Preferences prefs, long id) {
        return prefs.intFor("composeSecondaryColor", id, 0xFF70808D);
    }

    /** The faint text colour (hints, times). */
    public static PrefValue<Integer> composeTertiaryColor(Preferences prefs, long id) {
        return prefs.intFor("composeTertiaryColor", id, 0xFFB7B9C0);
    }

    public static PrefValue<Integer> iconTopColor(Preferences prefs, long id) {
        return prefs.intFor("iconTopColor", id, 0xFF212121);
    }

    public static PrefValue<Integer> iconBottomColor(Preferences prefs, long id) {
        return prefs.intFor("iconBottomColor", id, 0xFF0085FF);
    }

    public static PrefValue<Integer> backgroundTopColor(Preferences prefs, long id) {
        return prefs.intFor("backgroundTopColor", id, 0xFFFFFFFF);
    }

    public static PrefValue<Integer> backgroundBottomColor(Preferences prefs, long id) {
        return prefs.intFor("backgroundBottomColor", id, 0xFFFFFFFF);
    }

    /** The colour of the received bubbles and of the cards. */
    public static PrefValue<Integer> bubbleColor(Preferences prefs, long id) {
        return prefs.intFor("bubbleColor", id, 0xFFECEFF1);
    }

    /** 0: the bundled font, 1: the theme's font file, 2: the font family chosen in settings. */
    public static PrefValue<Integer> fontEnabled(Preferences prefs, long id, int mask) {
        // With mask bit 1 set this reads the app-wide "fontEnabled", which is 0 until set.
        return prefs.intFor("fontEnabled", idOf(id, mask), 0);
    }

    /** The theme's font file. */
    public static PrefValue<String> font(Preferences prefs, long id) {
        return prefs.fontPath(id);
    }

    /** The id of the theme applied (the store's theme list's box). */
    public static PrefValue<Long> themeIdPref(Preferences prefs, long id) {
        // Stored as a long; a conversation with none starts from the app-wide "themeId", which is
        // 0 until one is set.
        return prefs.longFor("themeId", id, 0L);
    }

    /** Whether the emoji with this id is chosen for the emoji panel. */
    public static PrefValue<Boolean> emojiSelected(Preferences prefs, long id) {
        // Bypasses the app-wide fallback: every id, 0 included, has its own key, so
        // emojiSelected(0) reads "emojiSelected_0" and each unset id is false.
        return prefs.rxPrefs.getBoolean("emojiSelected_" + id, false);
    }

    /** Whether the conversation's messages notify (id 0: the app-wide setting). */
    public PrefValue<Boolean> notifications(long threadId) {
        // A thread with no value of its own starts from the app-wide "notifications", which is
        // true until set.
        return booleanFor("notifications", threadId, true);
    }

    /** Whether a notification turns the screen on. */
    public PrefValue<Boolean> wakeScreen(long threadId) {
        // Stored under "wake", so a thread's key is "wake_" followed by its id.
        return booleanFor("wake", threadId, false);
    }

    /** Whether a notification vibrates. */
    public PrefValue<Boolean> vibration(long threadId) {
        return booleanFor("vibration", threadId, true);
    }

    /** The notification sound's uri ("" for none). */
    public PrefValue<String> ringtone(long threadId) {
        // An unset value starts from the system's default notification sound uri as a string, and
        // a thread with none starts from the app-wide ringtone.
        return stringFor("ringtone", threadId, android.provider.Settings.System.DEFAULT_NOTIFICATION_URI.toString());
    }
}
