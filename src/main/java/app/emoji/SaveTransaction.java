/*
 * A transaction body that, when c() runs, hands entity to S on the Realm captured at construction;
 * the Realm passed to c() is not the one used.
 */
package app.emoji;

import io.realm.E_2;
import io.realm.F_2;
import io.realm.Realm;
import io.realm.X_2;

/**
 * A write transaction that stores entity, over the row with its id if there is one (kind 0: a
 * sticker pack, 1: a theme).
 */
public final class SaveTransaction implements E_2 {
    public final int kind;
    public final Realm realm;
    public final X_2 entity;

    public SaveTransaction(int kind, Realm realm, X_2 entity) {
        this.kind = kind;
        this.realm = realm;
        this.entity = entity;
    }

    @Override
    public void c(F_2 transactionRealm) {
        realm.S(entity);
    }
}
