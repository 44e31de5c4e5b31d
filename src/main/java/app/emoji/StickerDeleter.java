/*
 * Removes a StickerEntity from the default Realm: it queries the "id" field for the given id and
 * hands the result to realm.V inside a TaskListener of type 6.
 */
package app.emoji;

import model.StickerEntity;
import app.tasks2.TaskListener;
import domain.Deleter;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Deletes a stored record by its id.
 */
public final class StickerDeleter implements Deleter {

    @Override
    public final void deleteById(final long stickerId) {
        final Realm realm = Realm.getDefaultInstance();
        realm.N();
        try {
            RealmQuery query = realm.where(StickerEntity.class);
            query.h("id", stickerId);
            StickerEntity contact = (StickerEntity) query.l();
            realm.V(new TaskListener(6, contact));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                com.google.gson.internal.p_2.l(realm, th);
            }
        }
        com.google.gson.internal.p_2.l(realm, null);
    }
}
