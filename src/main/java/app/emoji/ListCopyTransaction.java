/*
 * Realm transaction that passes a stored list to a stored Realm's T method; the kind chosen at
 * construction only changes which arguments are checked first, since every branch makes the same T
 * call.
 */
package app.emoji;

import io.realm.Realm;

import java.util.ArrayList;

public final class ListCopyTransaction implements Realm.Transaction {
    public final java.util.ArrayList list;

    public final Realm realm;

    public final int kind;


    public ListCopyTransaction(Realm realm, ArrayList listFont, int i) {
        this.kind = i;
        this.realm = realm;
        this.list = listFont;
    }

    @Override // Realm.Transaction
    public final void execute(Realm realm) {
        // Kind 0 also checks the stored realm through p_2.i; all other kinds check only the list.
        switch (this.kind) {
            case 0:
                com.google.gson.internal.p_2.i(this.realm, "$realm");
                com.google.gson.internal.p_2.i(this.list, "$listFont");
                this.realm.T(this.list);
                break;
            case 1:
                com.google.gson.internal.p_2.i(this.list, "$arraylist");
                this.realm.T(this.list);
                break;
            case 2:
                com.google.gson.internal.p_2.i(this.list, "$arraylist");
                this.realm.T(this.list);
                break;
            default:
                com.google.gson.internal.p_2.i(this.list, "$arraylist");
                this.realm.T(this.list);
                break;
        }
    }
}
