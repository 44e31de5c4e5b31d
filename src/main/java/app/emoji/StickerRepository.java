/*
 * Turns a store sticker pack into a stored record. loadSticker downloads the archive, unzipSticker
 * unpacks it under the cache's sticker_messenger folder, and createSticker builds and saves a
 * StickerEntity whose paths point into that folder. Progress goes out through statusSubject, which
 * starts at SyncIdleState and returns to it after createSticker finishes or fails. stickerMap and
 * packMap are filled from outside, for example by CacheObserver, under a request key.
 */
package app.emoji;

import android.content.Context;

import app.avatar.AvatarColorPalette;
import model.StickerEntity;
import app.model.StickerModel;
import app.network.api.DownloadClient;
import network.RetrofitClient;
import domain.StickerSource;
import domain.SyncIdleState;
import domain.SyncProgress;
import io.realm.Realm;
import io.reactivex.subjects.BehaviorSubject;
import app.prefs.Preferences;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import sticker.RecentStickerManager;
import app.functions.OneArgFunction;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import java.io.IOException;

/**
 * Repository for handling sticker data logic.
 *
 * Responsibilities:
 * - Unpacking downloaded sticker archives into the cache.
 * - Storing sticker packs in Realm.
 * - Caching catalog stickers
 * - Managing status updates for UI
 */
public final class StickerRepository implements StickerSource {

    public final Context context;

    public final RetrofitClient retrofitClient;

    public final DownloadClient retrofitClientDownload;

    public final RecentStickerManager recentStickerManager;

    /**
     * Filled by a CacheObserver of type 0 with StickerListResponse values under the request key.
     */
    public final HashMap stickerMap;

    /**
     * Filled by a CacheObserver of any other type with SuggestListResponse values.
     */
    public final HashMap packMap;

    /**
     * As a BehaviorSubject it replays its latest value to each new subscriber, so a screen that
     * subscribes mid-download sees the current percent at once.
     */
    public final BehaviorSubject statusSubject;

    public StickerRepository(Context context, Preferences prefs, AvatarColorPalette colors, RetrofitClient retrofitClient, DownloadClient retrofitClientDownload, RecentStickerManager recentStickerManager) {
        this.context = context;
        this.retrofitClient = retrofitClient;
        this.retrofitClientDownload = retrofitClientDownload;
        this.recentStickerManager = recentStickerManager;

        /*
          Sticker Cache Map
          */

        stickerMap = new HashMap();

        /*
          Sticker Catalog Cache Map
          */

        packMap = new HashMap();

        /*
          Sticker Progress Manager
          */

        BehaviorSubject createDefault = BehaviorSubject.createDefault(SyncIdleState.INSTANCE);

        this.statusSubject = createDefault;

    }

    /**
     * Emits a SyncProgress of (0, 0, false) and then SyncIdleState, so idle is the value replayed
     * to later subscribers.
     */
    public final void notifyState() {

        SyncProgress syncProgress = new SyncProgress(0, 0, false);

        statusSubject.onNext(syncProgress);
        statusSubject.onNext(SyncIdleState.INSTANCE);

    }

    /**
     * Expects the pack to be unpacked already by unzipSticker. Any exception, Realm errors
     * included, is printed and turns the result into null; notifyState runs on both paths.
     */
    public final StickerEntity createSticker(final StickerModel stickerModel) {

        StickerEntity stickerEntity = null;

        try {
            // File Location

            // local
            File stickerDir = new File(context.getCacheDir(), "sticker_messenger");

            if (!stickerDir.exists()) {
                stickerDir.mkdirs();
            }

            String location = stickerDir.getAbsolutePath();

            File stickerFile = new File(location, stickerModel.getKeySticker());

            String pathTab = stickerFile.getAbsolutePath() + "/tab/tab.webp";

            String pathPacker = stickerFile.getAbsolutePath() + "/avatar/avatar.webp";

            // realm
            Realm realm = Realm.getDefaultInstance();

            Number maxPosition = realm.where(StickerEntity.class).r("position");

            Integer lastesSticker = null;

            if (maxPosition != null) {
                lastesSticker = maxPosition.intValue();
            }

            int newPosition;

            // Only an item id of 0 is replaced: the id becomes one more than the value read from
            // "id", e.g. 41 gives 42, or 0 when that read is null. setItemId changes the model
            // itself, so the model keeps that id afterwards.
            if (stickerModel.getItemId() == 0) {

                Number maxIndex = realm.where(StickerEntity.class).r("id");

                Integer lastesSticker2 = null;

                if (maxIndex != null) {
                    lastesSticker2 = maxIndex.intValue();
                }

                if (lastesSticker2 != null) {
                    newPosition = lastesSticker2.intValue() + 1;
                } else {
                    newPosition = 0;
                }

                stickerModel.setItemId(newPosition);
            }

            // The position is one more than the value read from "position", e.g. 7 gives 8. When
            // that read is null it stays at -1, unlike the id, which falls back to 0.
            int position = -1;

            if (lastesSticker != null) {
                position = lastesSticker.intValue() + 1;
            }

            stickerEntity = stickerModel.toSticker(pathTab, position, pathPacker);

            realm.V(new SaveTransaction(0, realm, stickerEntity));
            realm.close();

            // progress
            notifyState();

        } catch (Exception e) {

            e.printStackTrace();

            stickerEntity = null;

            // progress
            notifyState();

        }
        return stickerEntity;

    }

    /**
     * Entries are written directly under cacheDir/sticker_messenger using their own archive paths.
     * A failure to open or read the archive is printed and rethrown unchecked; a failure writing
     * one entry is only printed.
     */
    public final void unzipSticker(String filePath, String keySticker) {

        com.google.gson.internal.p_2.i(keySticker, "keySticker");

        try {

            // File Location
            File stickerDir = new File(context.getCacheDir(), "sticker_messenger");

            if (!stickerDir.exists()) {
                stickerDir.mkdirs();
            }

            String location = stickerDir.getAbsolutePath();

            File fileUnzip = new File(location);

            if (!fileUnzip.exists()) {
                fileUnzip.mkdir();
            }

            int size;

            byte[] buffer = new byte[4096];

            // Entry names are appended to this prefix, e.g. entry "cats/tab/tab.webp" lands at
            // .../sticker_messenger/cats/tab/tab.webp, which is the path createSticker later
            // stores for key "cats".
            String outputDir = location + File.separator;

            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(filePath));

            while (true) {

                ZipEntry zipEntry = zipInputStream.getNextEntry();

                if (zipEntry != null) {

                    String unzipFilePath = outputDir + zipEntry.getName();

                    // entries that could leave the target folder are skipped
                    if (!text.StringsKt.contains(unzipFilePath, "..", false) && !text.StringsKt.contains(unzipFilePath, ":", false)) {

                        // A file entry's folder must already exist, either from an earlier
                        // directory entry or an earlier run; otherwise FileOutputStream throws and
                        // the inner catch skips just that entry.
                        if (zipEntry.isDirectory()) {

                            File file = new File(unzipFilePath);

                            file.mkdirs();

                        } else {

                            try {

                                if (!text.StringsKt.contains(unzipFilePath, "..", false) && !text.StringsKt.contains(unzipFilePath, ":", false)) {

                                    FileOutputStream fileOutputStream = new FileOutputStream(unzipFilePath);
                                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

                                    do {

                                        // read returns at most 4096 bytes per call from the
                                        // current entry only, and -1 at that entry's end, so each
                                        // file receives exactly its own bytes.
                                        size = zipInputStream.read(buffer);

                                        if (size != -1) {
                                            bufferedOutputStream.write(buffer, 0, size);
                                        }

                                    } while (size != -1);

                                    bufferedOutputStream.close();
                                }

                            } catch (Exception e) {

                                e.printStackTrace();

                            }
                        }

                        zipInputStream.closeEntry();
                    }

                } else {

                    zipInputStream.close();

                    return;
                }

            }
        } catch (Exception e) {

            e.printStackTrace();

            throw new RuntimeException(e);

        }
    }

    /**
     * Downloads a store sticker pack's archive into the cache (its progress in percent on
     * statusSubject), unpacks and stores the pack; callback then gets the stored pack on the main
     * thread, or null when a step failed (the status is reset). The request fails after 30 s.
     */
    public final void loadSticker(final StickerModel model, CompositeDisposable disposables, final OneArgFunction callback) {
        // Publishing 0 of 100 before the request starts lets the UI show progress at once; save
        // then publishes the rising percent.
        statusSubject.onNext(new SyncProgress(100, 0, true));
        disposables.add(retrofitClientDownload.apiClient.downloadFile(model.getLinkDownload())
                .map(body -> {
                    File dir = new File(context.getCacheDir(), "sticker_messenger");
                    dir.mkdirs();
                    File file = new File(dir, model.getKeySticker() + ".zip");
                    // The percent goes to this repository's statusSubject, not to the theme
                    // repository's.
                    ThemeRepository.save(body, file, statusSubject);
                    unzipSticker(file.getAbsolutePath(), model.getKeySticker());
                    // The zip is deleted only after unpacking succeeds, so an exception from save
                    // or unzipSticker leaves it in the cache.
                    file.delete();
                    StickerEntity pack = createSticker(model);
                    if (pack == null) {
                        // createSticker reports failure as null, so throwing here routes it to the
                        // error branch below.
                        throw new IOException("The sticker pack " + model.getKeySticker() + " was not stored");
                    }
                    return pack;
                })
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::invoke, error -> {
                    // When createSticker failed, it has already called notifyState once, so
                    // subscribers see the reset twice.
                    notifyState();
                    callback.invoke(null);
                }));
    }
}
