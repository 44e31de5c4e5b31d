/*
 * A transaction body: when the transaction runs c(), it removes every row of the held results at
 * once, through the results object itself.
 */
package app.emoji;

import io.realm.E_2;
import io.realm.F_2;
import io.realm.RealmResults;

/** A write transaction that deletes the rows of results (kind says whose: 5 emoji, 6 fonts, 7 messages, 13 stickers). */
public final class RealmDeleteAction implements E_2 {
    public final RealmResults results;
    public final int kind;

    public RealmDeleteAction(RealmResults results, int kind) {
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void c(F_2 realm) {
        results.deleteAllFromRealm();
    }
}
