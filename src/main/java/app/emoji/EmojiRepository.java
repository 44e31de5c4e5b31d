/*
 * Keeps emoji records in the default Realm. saveEmoji gives a new item an id and a position one
 * past the values the Realm returns for those fields, then hands the built entity to the Realm;
 * removeEmoji finds records by id and hands them on for removal. Each method opens its own Realm
 * instance and passes it to p_2.l on both the normal and the failing path. The cache map is filled
 * from outside by ResultObserver with emoji list responses keyed by a string.
 */
package app.emoji;

import android.content.Context;

import app.bridge.TaskAdapter;
import com.google.gson.internal.p_2;
import domain.EmojiDataSource;
import model.EmojiEntity;
import app.model.EmojiItem;
import network.RetrofitClient;
import app.prefs.Preferences;
import recent.RecentEmojiManager;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.HashMap;

public final class EmojiRepository implements EmojiDataSource {
    public final RecentEmojiManager recentEmojiManager;
    public final RetrofitClient retrofitClient;
    /**
     * Maps a key to the EmojiListResponse that a ResultObserver of kind 0 stores on success; a
     * later response for the same key replaces the earlier one.
     */
    public final HashMap cache;

    public EmojiRepository(
            Context context,
            Preferences prefs,
            RetrofitClient retrofitClient,
            RecentEmojiManager recentEmojiManager) {
        p_2.i(context, "context");
        p_2.i(prefs, "prefs");
        p_2.i(retrofitClient, "retrofitClient");
        p_2.i(recentEmojiManager, "recentEmojiManager");
        this.retrofitClient = retrofitClient;
        this.recentEmojiManager = recentEmojiManager;
        this.cache = new HashMap();
    }

    public final void removeEmoji(int id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery where = realm.where(EmojiEntity.class);
            where.f(id);
            RealmResults results = where.j();
            // The query results are wrapped in a RealmDeleteAction of kind 5 and handed to the
            // Realm.
            realm.V(new RealmDeleteAction(results, 5));
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                // On failure the throwable goes to p_2.l with the Realm and is then rethrown
                // unchanged; on success p_2.l gets null instead.
                p_2.l(realm, th);
                throw th2;
            }
        }
        p_2.l(realm, null);
    }

    public final void saveEmoji(EmojiItem emojiModel) {
        p_2.i(emojiModel, "emojiModel");
        Realm realm = Realm.getDefaultInstance();
        try {
            boolean hasPosition = false;
            // The position is read before any id is assigned; a null result means no position is
            // known, and the entity then gets -1.
            Number number = realm.where(EmojiEntity.class).r("position");
            Integer maxPosition = number != null ? Integer.valueOf(number.intValue()) : null;
            // new items get the next free id
            if (emojiModel.getItemId() == 0) {
                boolean hasId = true;
                Number number2 = realm.where(EmojiEntity.class).r("id");
                Integer maxId = number2 != null ? Integer.valueOf(number2.intValue()) : null;
                if (maxId == null) {
                    hasId = false;
                }
                int i = 0;
                if (hasId) {
                    // If the id query returns 7 the item gets id 8; if it returns null the item
                    // gets id 0.
                    i = maxId.intValue() + 1;
                }
                emojiModel.setItemId(i);
            }
            if (maxPosition != null) {
                hasPosition = true;
            }
            // With a returned position of 3 the entity is built with position 4.
            EmojiEntity emojiEntity = emojiModel.toItem(hasPosition ? maxPosition + 1 : -1);
            realm.V(new TaskAdapter(27, realm, emojiEntity));
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                p_2.l(realm, th);
                throw th2;
            }
        }
        p_2.l(realm, null);
    }
}
