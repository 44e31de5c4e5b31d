/*
 * Runs one of several background jobs chosen by an integer task id, and casts the single payload
 * object to the type that job expects. Ids 0 to 5 do these jobs in turn: load a registry, read a
 * JSON settings file from app storage, build the emoji picker categories, build the sticker picker
 * categories, delete messages older than the auto-delete setting, and read whether the welcome
 * screen was seen. Any other id requests a lifecycle scope. The emoji and sticker jobs first
 * refill their recent-item buffer from SharedPreferences when it is empty, then read Realm for
 * favorites or sticker packs. The payload's runtime type must match the id, or call throws
 * ClassCastException.
 */
package app.tasks;

import model.StickerEntity;
import model.EmojiEntity;
import model.Message;

import app.storage.JsonFileStore;
import app.storage.StoredSettings;

import app.text.StringExtensions;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.internal.p_2;
import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.callbacks.ThemeColors;

import io.reactivex.Completable;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.x_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.repository.MessageRepositoryImpl;
import app.emoji.ConversationUseCase;
import app.emoji.EmojiRepository;
import app.emoji.RealmDeleteAction;
import app.emoji.StickerRepository;

import logging.Logger;

import app.collections.CollectionExtensions;
import collections.CollectionUtils;

import kotlin.Unit;

import app.recents.RecentEmoji;
import app.recents.RecentEmojiCategory;
import recent.RecentEmojiManager;

import app.emoji.Emoji;
import app.emoji.EmojiRegistry;

import app.emojiset.AppEmoji;

import app.sorting.DescendingComparator;

import app.buffers.BoundedList;

import app.favorites.FavoriteEmojiCategory;

import app.stickers.RecentSticker;
import sticker.RecentStickerManager;

import app.stickermodel.RecentStickerCategory;
import app.stickermodel.Sticker;
import app.stickermodel.StickerPackCategory;

import interactor.DeleteOldMessagesDisposable;

import app.prefs.Preferences;

import app.lambda.predicates.AccountState;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call; any value outside 0 to 5 falls to the scope-provider default.
     */
    public final int taskId;
    /**
     * Must be an instance of the type the chosen branch casts to, otherwise call fails with
     * ClassCastException before doing any work.
     */
    public final Object payload;

    public BackgroundTask(int taskId, Object obj) {
        this.taskId = taskId;
        this.payload = obj;
    }

    /**
     * The result type depends on the id: the registry's load result, a StoredSettings or null, a
     * list of emoji categories, a list of sticker categories, Unit, a Boolean, or a scope
     * Completable.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, InterruptedException, ExecutionException {
        switch (taskId) {
            case 0:
                return ((InstanceRegistry) payload).load();
            case 1: {
                JsonFileStore holder = (JsonFileStore) payload;
                // Holds the store's monitor for the whole read, so nothing else synchronized on
                // the same store object can run alongside it.
                synchronized (holder) {
                    FileInputStream fileInputStream = null;
                    try {
                        try {
                            fileInputStream = holder.context.openFileInput(holder.fileName);
                            // The buffer is sized from available() and filled with a single read
                            // call, then decoded as UTF-8 and parsed as one JSON object.
                            int available = fileInputStream.available();
                            byte[] bArr = new byte[available];
                            fileInputStream.read(bArr, 0, available);
                            String content = new String(bArr, "UTF-8");

                            JSONObject obj = new JSONObject(content);
                            return StoredSettings.fromJson(obj);
                        } catch (JSONException | FileNotFoundException unused) {
                            // A missing file or malformed JSON yields null instead of an
                            // exception; other IOExceptions still propagate out of call.
                            return null;
                        }
                    } finally {
                        // Runs on every exit path, including the null return, so the stream is
                        // closed whenever it was opened.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
            }
            case 2: {
                EmojiRepository repository = (EmojiRepository) payload;
                p_2.i(repository, "this$0");
                ArrayList result = new ArrayList();

                RecentEmojiManager emojiManager = repository.recentEmojiManager;
                // Stored recents are parsed only while the in-memory buffer is empty, so later
                // calls reuse the buffer instead of reparsing preferences.
                if (emojiManager.buffer.size() == 0) {
                    SharedPreferences prefs = emojiManager.preferences;

                    // The string holds entries separated by '~', and each entry has the form
                    // key;timestamp. For example "a;5~b;9" splits into ["a","5"] and ["b","9"].
                    String data = prefs.getString("recent-emojis", "");
                    if (data == null) {
                        data = "";
                    }

                    if (data.length() > 0) {
                        Iterable segments = StringExtensions.split(data, new String[]{"~"});
                        ArrayList parsedList = new ArrayList();

                        for (String segment : (Iterable<String>) segments) {
                            String[] parts = (String[]) StringExtensions.split(segment, new String[]{";"}).toArray(new String[0]);

                            RecentEmoji recentItem = null;
                            // Entries that do not split into exactly two parts are dropped. A
                            // non-numeric timestamp throws NumberFormatException out of call.
                            if (parts.length == 2) {
                                String emojiKey = parts[0];
                                LinkedHashMap emojis = EmojiRegistry.emojiMap;

                                p_2.i(emojiKey, "candidate");

                                // Recents can only be resolved after the registry has been
                                // installed; if it has not, this throws before any lookup is made.
                                if (EmojiRegistry.categories == null) {
                                    throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.".toString());
                                }

                                Emoji emojiDef = (Emoji) EmojiRegistry.emojiMap.get(emojiKey.toString());
                                // Keys that are no longer in the registry map are skipped silently
                                // and do not reach the buffer.
                                if (emojiDef != null) {
                                    long timestamp = Long.parseLong(parts[1]);
                                    recentItem = new RecentEmoji(emojiDef, timestamp);
                                }
                            }
                            if (recentItem != null) {
                                parsedList.add(recentItem);
                            }
                        }

                        // Parsed entries are sorted first and then wrapped in a BoundedList whose
                        // limit comes from the manager's maxSize.
                        List sorted = CollectionExtensions.sortedWith(parsedList, new DescendingComparator(13));
                        ArrayList final_list = CollectionExtensions.toMutableList(sorted);

                        int limit = emojiManager.maxSize;
                        emojiManager.buffer = new BoundedList(limit, 1, final_list);
                    }
                }

                // The buffer is read whether or not it was just filled, so an empty or missing
                // preference string leaves the buffer empty and the recents category empty.
                Iterable buffer = emojiManager.buffer.items;
                Iterable sortedBuffer = CollectionExtensions.sortedWith(buffer, new DescendingComparator(12));
                ArrayList mapped = new ArrayList(CollectionUtils.sizeOrDefault(sortedBuffer));

                for (RecentEmoji item : (Iterable<RecentEmoji>) sortedBuffer) {
                    mapped.add(item.emoji);
                }

                // Hidden emojis stay in the buffer but are left out of the recents category shown
                // to the user.
                ArrayList filtered = new ArrayList();
                for (Object item : mapped) {
                    if (!((AppEmoji) item).hidden) {
                        filtered.add(item);
                    }
                }

                // The result keeps this order: recents first, then favorites, then every installed
                // registry category.
                result.add(new RecentEmojiCategory(filtered));

                FavoriteEmojiCategory favorites = new FavoriteEmojiCategory();
                // Favorites come from a Realm query on EmojiEntity that uses the isFavorite field
                // with TRUE and the position field.
                RealmQuery favoritesQuery = Realm.getDefaultInstance().where(EmojiEntity.class);
                favoritesQuery.g("isFavorite", Boolean.TRUE);
                favoritesQuery.v("position", 2);
                favorites.favorites = favoritesQuery.k();
                result.add(favorites);

                List full_list = EmojiRegistry.categories;
                // The check is repeated here because the registry's categories are appended to the
                // result as they are.
                if (full_list == null) {
                    throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.".toString());
                }
                result.addAll(full_list);

                return CollectionExtensions.toList(result);
            }
            case 3: {
                StickerRepository stickerRepo = (StickerRepository) payload;
                p_2.i(stickerRepo, "this$0");

                ArrayList categorized_stickers = new ArrayList();
                RecentStickerManager manager = stickerRepo.recentStickerManager;

                // This is the same lazy refill as the emoji case, but it reads the recent-stickers
                // key and expects three-part entries.
                if (manager.buffer.size() == 0) {
                    SharedPreferences prefs = manager.preferences;
                    String data = prefs.getString("recent-stickers", "");
                    if (data == null) {
                        data = "";
                    }

                    if (data.length() > 0) {
                        Iterable raw_list = StringExtensions.split(data, new String[]{"~"});
                        ArrayList parsed_stickers = new ArrayList();

                        for (String line : (Iterable<String>) raw_list) {
                            String[] parts = (String[]) StringExtensions.split(line, new String[]{";"}).toArray(new String[0]);

                            RecentSticker sticker_entry = null;
                            // Each kept entry has the form pack;file;timestamp. The sticker path
                            // is built under cacheDir/sticker_messenger from the pack name,
                            // "/data/" and the file name, so "p;s.webp;5" points at
                            // sticker_messenger/p/data/s.webp with time 5.
                            if (parts.length == 3) {
                                String category = parts[0];
                                String name = parts[1];

                                File cache_dir = manager.context.getCacheDir();
                                File cache_subdir = new File(cache_dir, "sticker_messenger");
                                String safe_name = ThemeColors.concat(category, "/data/", name);
                                String abs_path = new File(cache_subdir, safe_name).getAbsolutePath();
                                p_2.h(abs_path, "getAbsolutePath(...)");

                                Sticker sticker = new Sticker(category, name, abs_path);
                                // A non-numeric third part throws NumberFormatException out of
                                // call, and the whole sticker build is abandoned.
                                long timestamp = Long.parseLong(parts[2]);

                                sticker_entry = new RecentSticker(sticker, timestamp);
                            }
                            if (sticker_entry != null) {
                                parsed_stickers.add(sticker_entry);
                            }
                        }

                        // Sorted, then bounded by maxSize, mirroring how the emoji recents are
                        // stored.
                        List sorted_stickers = CollectionExtensions.sortedWith(parsed_stickers, new DescendingComparator(15));
                        ArrayList buffer = CollectionExtensions.toMutableList(sorted_stickers);

                        int size = manager.maxSize;
                        manager.buffer = new BoundedList(size, 2, buffer);
                    }
                }

                // The sticker recents are sorted for display and hidden stickers are filtered out,
                // in the same way as emojis.
                Iterable s_list = manager.buffer.items;
                Iterable sorted_s_list = CollectionExtensions.sortedWith(s_list, new DescendingComparator(14));
                ArrayList raw_stickers = new ArrayList(CollectionUtils.sizeOrDefault(sorted_s_list));

                for (RecentSticker s_item : (Iterable<RecentSticker>) sorted_s_list) {
                    raw_stickers.add(s_item.sticker);
                }

                ArrayList stickers_list = new ArrayList();
                for (Object s_item : raw_stickers) {
                    if (!((Sticker) s_item).hidden) {
                        stickers_list.add(s_item);
                    }
                }

                categorized_stickers.add(new RecentStickerCategory(stickers_list));

                // Packs are read from Realm, kept only if loaded and then valid, and each one is
                // passed through db.P before the instance is closed.
                Realm db = Realm.getDefaultInstance();
                ArrayList pack_categories = new ArrayList();

                RealmQuery query = db.where(StickerEntity.class);
                query.v("position", 2);
                RealmResults pack_results = query.j();

                ArrayList loaded_packs = new ArrayList();
                x_2 iter1 = new x_2(pack_results);
                while (iter1.hasNext()) {
                    Object e = iter1.next();
                    // A pack must pass both isLoaded and isValid before it is read.
                    if (((StickerEntity) e).isLoaded()) loaded_packs.add(e);
                }

                ArrayList valid_packs = new ArrayList();
                Iterator it = loaded_packs.iterator();
                while (it.hasNext()) {
                    Object e = it.next();
                    if (((StickerEntity) e).isValid()) valid_packs.add(e);
                }

                ArrayList packs = new ArrayList(CollectionUtils.sizeOrDefault(valid_packs));
                Iterator it3 = valid_packs.iterator();
                while (it3.hasNext()) packs.add(db.P((StickerEntity) it3.next()));
                // The instance is closed before the file scan, so the loop below uses only the
                // objects that came back from db.P.
                db.close();

                Iterator it4 = packs.iterator();
                while (it4.hasNext()) {
                    StickerEntity pack = (StickerEntity) it4.next();
                    // Each pack's stickers are taken from the folder
                    // cacheDir/sticker_messenger/<key sticker>/data/ on disk, not from Realm.
                    Context ctx = stickerRepo.context;
                    File root = ctx.getCacheDir();
                    File s_root = new File(root, "sticker_messenger");
                    String pack_data = pack.getKeySticker() + "/data/";
                    // listFiles returns null when the folder is missing or is not a directory. In
                    // that case, or when the folder is empty, the pack gets no category.
                    File[] files = new File(s_root, pack_data).listFiles();

                    if (files != null && files.length != 0) {
                        ArrayList pack_stickers = new ArrayList();
                        for (File f : files) {
                            // Every entry in the folder becomes a sticker named after its file,
                            // with no filter on file type.
                            Sticker s_obj = new Sticker(pack.getKeySticker(), f.getName(), f.getAbsolutePath());
                            pack_stickers.add(s_obj);
                        }
                        pack_categories.add(new StickerPackCategory(pack_stickers, pack));
                    }
                }

                // Packs come after the recents category, in the order of the pack query.
                categorized_stickers.addAll(pack_categories);
                return CollectionExtensions.toList(categorized_stickers);
            }
            case 4: {
                DeleteOldMessagesDisposable cleanupUseCase = (DeleteOldMessagesDisposable) payload;
                p_2.i(cleanupUseCase, "this$0");
                // autoDelete holds a retention in days. Zero or a negative value skips all
                // deletion, and the branch returns Unit.
                Object b = ((Preferences) cleanupUseCase.preferences).autoDelete.get();

                Integer days = (Integer) b;
                p_2.f(days);

                Number validDays = (days.intValue() > 0) ? (Integer) b : null;

                if (validDays != null) {
                    int retentionDays = ((Number) validDays).intValue();
                    MessageRepositoryImpl repository = (MessageRepositoryImpl) cleanupUseCase.messageRepository;
                    // Counts per conversation are gathered before anything is deleted. For
                    // example, counts {1:3, 2:4} log "Deleting 7 old messages from 2
                    // conversations" and give thread ids [1, 2].
                    Map impactedConversations = repository.getOldMessageCounts(retentionDays);
                    long[] threadIds = CollectionExtensions.toLongArray(impactedConversations.keySet());

                    Logger.debug(ThemeColors.appendAndBuild(new StringBuilder("Deleting ").append(CollectionExtensions.sum(impactedConversations.values())).append(" old messages from "), threadIds.length, " conversations"));

                    Realm db = Realm.getDefaultInstance();
                    try {
                        RealmQuery query = db.where(Message.class);
                        // The query bound is the current time minus the retention in milliseconds;
                        // 30 days is 2,592,000,000 ms.
                        query.q(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(retentionDays));

                        RealmResults oldRecords = query.j();

                        // URIs are copied out before the Realm delete, because Realm objects
                        // cannot be read once they are deleted.
                        ArrayList uris = new ArrayList(CollectionUtils.sizeOrDefault(oldRecords));
                        x_2 iterator = new x_2(oldRecords);
                        while (iterator.hasNext()) {
                            Message record = (Message) iterator.next();
                            uris.add(record.getUri());
                        }

                        RealmDeleteAction deleteExecutor = new RealmDeleteAction(oldRecords, 7);
                        db.V(deleteExecutor);

                        // The provider rows are removed through the ContentResolver only after the
                        // Realm records are gone.
                        Iterator urisIterator = uris.iterator();
                        while (urisIterator.hasNext()) {
                            Uri u = (Uri) urisIterator.next();
                            repository.context.getContentResolver().delete(u, null, null);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            p_2.l(db, th);
                        }
                    }
                    p_2.l(db, null);

                    // The thread ids collected before the deletion are passed to the conversation
                    // use case so the affected conversations are updated.
                    long[] safeIds = Arrays.copyOf(threadIds, threadIds.length);
                    ConversationUseCase viewModel = (ConversationUseCase) cleanupUseCase.conversationUseCase;
                    viewModel.updateConversations(kotlin.collections.ArraysKt.toList(safeIds));
                }

                return Unit.INSTANCE;
            }
            case 5: {
                AccountState accountState = (AccountState) payload;
                p_2.i(accountState, "this$0");
                // Returns false when the welcome key was never written.
                return accountState.preferences.getBoolean("pref_key_welcome_seen", Boolean.FALSE);
            }
            default: {
                // The default branch expects an AndroidLifecycleScopeProvider; any other
                // ScopeProvider fails the cast. An OutsideScopeException is returned as an error
                // Completable instead of being thrown.
                ScopeProvider provider = (ScopeProvider) payload;
                try {
                    AndroidLifecycleScopeProvider lifecycleProvider = (AndroidLifecycleScopeProvider) provider;
                    return lifecycleProvider.requestScope();
                } catch (OutsideScopeException e_scope) {
                    return Completable.error(e_scope);
                }
            }
        }
    }
}
