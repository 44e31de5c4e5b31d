/*
 * Installs a downloaded theme. loadTheme with a ThemeItem downloads the archive through save,
 * unzipTheme unpacks it under the cache's theme_emoji_messenger folder and returns the path of its
 * json/data.json, and readText turns that file into one string. loadTheme with two strings then
 * parses it with Gson, rewrites its file names into paths inside the theme folder and saves it to
 * Realm. saveTheme, called separately, copies a theme's fields into the preferences for one theme
 * id.
 */
package app.emoji;

import android.content.Context;

import app.avatar.AvatarColorPalette;
import app.functions.OneArgFunction;
import app.model.ThemeItem;
import app.network.api.DownloadClient;
import network.RetrofitClient;
import com.google.gson.Gson;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;
import domain.SyncIdleState;
import domain.SyncProgress;
import domain.ThemeSource;
import io.realm.Realm;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import okhttp3.ResponseBody;
import app.prefs.Preferences;
import store.PrefStore;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Repository for handling theme data logic.
 *
 * Responsibilities:
 * - Unpacking downloaded theme archives into the cache.
 * - Storing themes in Realm and applying them to the preferences.
 * - Managing status updates for UI
 */
public final class ThemeRepository implements ThemeSource {

    public final Context context;

    public final Preferences prefs;

    public final AvatarColorPalette colors;

    public final RetrofitClient retrofitClient;

    public final DownloadClient retrofitClientDownload;

    public final HashMap themeMap;

    /**
     * Replays its latest value to new subscribers; save also publishes the download percent here.
     */
    public final BehaviorSubject statusSubject;

    public ThemeRepository(Context context, Preferences prefs, AvatarColorPalette colors, RetrofitClient retrofitClient, DownloadClient retrofitClientDownload) {
        this.context = context;
        this.prefs = prefs;
        this.colors = colors;
        this.retrofitClient = retrofitClient;
        this.retrofitClientDownload = retrofitClientDownload;


        /*
        Theme Cache Map
        */

        themeMap = new HashMap();

        /*
        Theme Progress Manager
        */

        BehaviorSubject createDefault = BehaviorSubject.createDefault(SyncIdleState.INSTANCE);

        this.statusSubject = createDefault;

    }

    /**
     * Emits a SyncProgress of (0, 0, false) and then SyncIdleState, so idle is the value replayed
     * to later subscribers.
     */
    public final void notifyState() {

        SyncProgress themeProgress = new SyncProgress(0, 0, false);

        statusSubject.onNext(themeProgress);

        statusSubject.onNext(SyncIdleState.INSTANCE);
    }

    /**
     * Joins the lines with no separator and drops empty ones, e.g. the lines "{", "" and "\"a\":
     * 1}" give {"a": 1}. That is enough for JSON, whose line breaks outside strings carry no
     * meaning. Any IOException yields "" instead of partial text.
     */
    public static String readText(FileInputStream inputStream) {

        BufferedReader reader;

        String value;

        StringBuilder builder;

        try {

            reader = new BufferedReader(new InputStreamReader(inputStream));

            builder = new StringBuilder();

            do {

                value = reader.readLine();

                if (value != null) {

                    if (value.length() > 0) {

                        builder.append(value);
                    }
                }
            } while (value != null);

            reader.close();

            value = builder.toString();

        } catch (IOException e) {

            value = "";
        }

        return value;
    }

    /**
     * Writes each theme field into preferences scoped by themeId, converting color strings with
     * AvatarColorPalette.parseColor first; only the theme key is written globally.
     */
    public final void saveTheme(final ThemeEntity themeEntity, long themeId) {

        com.google.gson.internal.p_2.i(themeEntity, "themeEntity");

        prefs.keyTheme.set(themeEntity.getKeyTheme());

        // the per-theme night flag falls back to the global one
        PrefStore rxPrefs = prefs.rxPrefs;
        Boolean nightDefault = (Boolean) rxPrefs.getBoolean("night", Boolean.FALSE).get();
        // A themeId of 0 overwrites the global "night" key itself. Any other id, e.g. 5, writes
        // "night_5", with the global value read above serving only as that key's default.
        rxPrefs.getBoolean(themeId != 0L ? "night_" + themeId : "night", nightDefault).set(themeEntity.isNight());

        Preferences.themeColor(prefs, themeId, 2).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorTheme()));
        Preferences.backgroundType(prefs, themeId).set(themeEntity.getTypeBackground());
        Preferences.background(prefs, themeId).set(themeEntity.getBackground());
        Preferences.textColorSent(prefs, themeId, 2).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorTextSent()));
        Preferences.textColorReceived(prefs, themeId, 2).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorTextReceived()));
        Preferences.bubbleStyle(prefs, themeId, 2).set(themeEntity.getStyleBubbleChat());
        Preferences.bubbleSentNinePatch(prefs, themeId, 2).set(themeEntity.getBubbleChatSentThumbNine());
        Preferences.themeNight(prefs, themeId).set(themeEntity.isNight());
        Preferences.bubbleReceivedNinePatch(prefs, themeId, 2).set(themeEntity.getBubbleChatReceivedThumbNine());
        Preferences.bubbleColorSent(prefs, themeId, 2).set(themeEntity.getBubbleColorSent());
        Preferences.avatar(prefs, themeId).set(themeEntity.getAvatar());
        Preferences.bubbleColorReceived(prefs, themeId, 2).set(themeEntity.getBubbleColorReceived());
        Preferences.composeSecondaryColor(prefs, themeId).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorSecondaryCompose()));
        Preferences.composePrimaryColor(prefs, themeId).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorPrimaryCompose()));
        Preferences.composeTertiaryColor(prefs, themeId).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorTertiaryCompose()));
        Preferences.iconTopColor(prefs, themeId).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorIconTop()));
        Preferences.iconBottomColor(prefs, themeId).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorIconBottom()));
        Preferences.backgroundTopColor(prefs, themeId).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorBackgroundTop()));
        Preferences.backgroundBottomColor(prefs, themeId).set(AvatarColorPalette.parseColor(colors, themeEntity.getColorBackgroundBottom()));
        Preferences.bubbleColor(prefs, themeId).set(AvatarColorPalette.parseColor(colors, themeEntity.getBubbleColor()));
        // Stores 1 when the font label is non-empty and 0 otherwise. After the two-string
        // loadTheme, a non-empty label is already a full path.
        Preferences.fontEnabled(prefs, themeId, 2).set(themeEntity.getFontLabel().length() > 0 ? 1 : 0);
        Preferences.font(prefs, themeId).set(themeEntity.getFontLabel());
    }

    /**
     * Parses the JSON text, fills in a missing id, turns file names into paths and saves the
     * entity. Any exception, including a parse failure or a null parse result reaching getId, is
     * printed, resets the status and returns null.
     */
    public final ThemeEntity loadTheme(String theme, String keyTheme) {

        com.google.gson.internal.p_2.i(keyTheme, "keyTheme");

        try {

            // File Location
            File themeDir = new File(context.getCacheDir(), "theme_emoji_messenger");

            if (!themeDir.exists()) {
                themeDir.mkdirs();
            }

            String location = themeDir.getAbsolutePath();

            // The theme folder is named by keyTheme, e.g. key "ocean" gives
            // .../theme_emoji_messenger/ocean, and every path below is built from it.
            File themeFile = new File(location, keyTheme);

            String pathTheme = themeFile.getAbsolutePath();

            // realm
            Realm realm = Realm.getDefaultInstance();

            Gson gson = new Gson();

            // json
            ThemeEntity themeEntity = gson.fromJson(theme, ThemeEntity.class);

            // Only id 0 is replaced: the id becomes one more than the value read from "id", e.g. 9
            // gives 10, or 0 when that read is null.
            if (themeEntity.getId() == 0) {

                Number maxId = realm.where(ThemeEntity.class).r("id");

                Long lastesId = null;

                if (maxId != null) {
                    lastesId = maxId.longValue();
                }

                themeEntity.setId(lastesId != null ? 1 + lastesId.longValue() : 0L);
            }

            // The background name is always rewritten, even when empty, e.g. "" gives
            // .../background/. The avatar and font names are rewritten only when they are
            // non-empty, so an empty one stays empty.
            String backgroundPath = pathTheme + "/background/" + themeEntity.getBackground();

            if (themeEntity.getAvatar().length() > 0) {

                String avatarPath = pathTheme + "/avatar/" + themeEntity.getAvatar();

                themeEntity.setAvatar(avatarPath);
            }

            if (themeEntity.getFontLabel().length() > 0) {

                String fontPath = pathTheme + "/font/" + themeEntity.getFontLabel();

                themeEntity.setFontLabel(fontPath);
            }

            themeEntity.setBackground(backgroundPath);

            String thumbPath = pathTheme + "/thumbs_theme/" + themeEntity.getImageThumb();

            themeEntity.setImageThumb(thumbPath);

            // Only STYLE_THUMB_NINE gets nine-patch paths; other styles keep whatever the JSON
            // held. The sent bubble is set to outgoing.9.png and the received bubble to
            // incoming.9.png, whatever the local names say.
            if (com.google.gson.internal.p_2.c(themeEntity.getStyleBubbleChat(), "STYLE_THUMB_NINE")) {

                String incomingPath = pathTheme + "/bubble/outgoing.9.png";

                String outgoingPath = pathTheme + "/bubble/incoming.9.png";

                themeEntity.setBubbleChatSentThumbNine(incomingPath);

                themeEntity.setBubbleChatReceivedThumbNine(outgoingPath);
            }

            // dB
            realm.V(new SaveTransaction(1, realm, themeEntity));
            realm.close();

            notifyState();

            return themeEntity;

        } catch (Exception e) {

            e.printStackTrace();

            // After this reset, the caller turns the null into an error and resets the status once
            // more in its error branch.
            notifyState();

            return null;
        }
    }

    /**
     * Unpacks every entry under theme_emoji_messenger and returns the expected data.json path
     * under the keyTheme folder without checking that it exists. An exception outside the
     * per-entry writes is printed and gives null.
     */
    public final File unzipTheme(String filePath, String keyTheme) {

        com.google.gson.internal.p_2.i(keyTheme, "keyTheme");

        File jsonFile;

        try {

            // File Location
            File themeDir = new File(context.getCacheDir(), "theme_emoji_messenger");

            if (!themeDir.exists()) {
                themeDir.mkdirs();
            }

            String location = themeDir.getAbsolutePath();

            File fileUnzip = new File(location);

            if (!fileUnzip.exists()) {
                fileUnzip.mkdir();
            }

            int size;

            byte[] buffer = new byte[4096];

            // Entry names are appended to this prefix, so the archive must hold a top folder named
            // like keyTheme, e.g. ocean/json/data.json, for the returned path and the paths built
            // in loadTheme to match.
            String outputDir = location + File.separator;

            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(filePath));

            while (true) {

                ZipEntry zipEntry = zipInputStream.getNextEntry();

                String unzipFilePath;

                if (zipEntry == null) {
                    break;
                }

                unzipFilePath = outputDir + zipEntry.getName();

                // entries that could leave the target folder are skipped
                if (!text.StringsKt.contains(unzipFilePath, "..", false) && !text.StringsKt.contains(unzipFilePath, ":", false)) {

                    if (zipEntry.isDirectory()) {

                        File folderDir = new File(unzipFilePath);

                        folderDir.mkdirs();

                    } else {

                        // A failed write is printed and skipped, so the rest of the archive still
                        // unpacks.
                        try {

                            FileOutputStream fileOutputStream = new FileOutputStream(unzipFilePath);
                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

                            do {

                                // read is limited to the current entry and returns -1 at its end.
                                size = zipInputStream.read(buffer);

                                if (size != -1) {
                                    bufferedOutputStream.write(buffer, 0, size);
                                }

                            } while (size != -1);

                            bufferedOutputStream.close();


                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }

                    zipInputStream.closeEntry();
                }

            }

            // json
            zipInputStream.close();
            // The returned path comes from keyTheme, not from the archive's contents.
            String jsonPath = new File(themeDir, keyTheme).getAbsolutePath();
            jsonFile = new File(jsonPath + "/json/data.json");

            return jsonFile;
        } catch (Exception e) {

            e.printStackTrace();

            jsonFile = null;
        }

        return jsonFile;
    }

    /**
     * Downloads a store theme's archive into the cache (its progress in percent on statusSubject),
     * unpacks it, and loads and stores the theme; callback then gets the stored theme on the main
     * thread, or null when a step failed (the status is reset). The request fails after 30 s.
     */
    public final void loadTheme(final ThemeItem item, CompositeDisposable disposables, final OneArgFunction callback) {
        // Publishing 0 of 100 before the request starts lets the UI show progress at once; save
        // then raises it.
        statusSubject.onNext(new SyncProgress(100, 0, true));
        disposables.add(retrofitClientDownload.apiClient.downloadFile(item.getLinkDownload())
                .map(body -> {
                    File dir = new File(context.getCacheDir(), "theme_emoji_messenger");
                    dir.mkdirs();
                    // The zip is named after item.getName(), while the unpacked folder and all
                    // stored paths use item.getKeyTheme().
                    File file = new File(dir, item.getName() + ".zip");
                    save(body, file, statusSubject);
                    // If unzipTheme returns null, new FileInputStream throws a
                    // NullPointerException and the error branch takes over.
                    File json = unzipTheme(file.getAbsolutePath(), item.getKeyTheme());
                    String text = readText(new FileInputStream(json));
                    file.delete();
                    ThemeEntity theme = loadTheme(text, item.getKeyTheme());
                    // Throwing turns the null from loadTheme into the error branch, which resets
                    // the status and passes null to callback.
                    if (theme == null) {
                        throw new IOException("The theme " + item.getKeyTheme() + " did not load");
                    }
                    return theme;
                })
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::invoke, error -> {
                    notifyState();
                    callback.invoke(null);
                }));
    }

    /** Writes a downloaded body to file, reporting the share written so far in percent on status. */
    static void save(ResponseBody body, File file, BehaviorSubject status) throws IOException {
        // OkHttp reports -1 when the length is unknown, and an empty body gives 0. Both skip the
        // progress events, so the percent division never runs with a zero divisor.
        long total = body.contentLength();
        long written = 0L;
        byte[] buffer = new byte[4096];
        // try-with-resources closes both streams even when a read or write throws, and the
        // exception still reaches the caller's error branch.
        try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
            for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
                output.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    // Multiplying before dividing keeps the percent exact, e.g. 1500 of 6000 bytes
                    // gives 150000 / 6000 = 25, whereas dividing first would give 0.
                    status.onNext(new SyncProgress(100, (int) (100 * written / total), true));
                }
            }
        }
    }
}
