/*
 * A transaction body that deletes every BlockedNumber whose id is in the given ids, querying
 * through the realm captured at construction.
 */
package transactions;

import io.realm.E_2;
import io.realm.F_2;
import model.BlockedNumber;

/**
 * A write transaction on the captured realm, picked by kind: 23 deletes the blocked numbers with
 * the given ids.
 */
public final class TransactionAction implements E_2 {
    public final int kind;
    public final F_2 realm;
    public final long[] ids;

    public TransactionAction(int kind, F_2 realm, long[] ids) {
        this.kind = kind;
        this.realm = realm;
        this.ids = ids;
    }

    @Override
    public void c(F_2 transactionRealm) {
        // The in() filter is given boxed Longs, so the primitive ids are copied one by one; a
        // repeated id just matches the same row again.
        Long[] boxed = new Long[ids.length];
        for (int i = 0; i < ids.length; i++) {
            boxed[i] = ids[i];
        }
        realm.where(BlockedNumber.class).in("id", boxed).findAll().deleteAllFromRealm();
    }
}
