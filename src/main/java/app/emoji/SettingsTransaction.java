/*
 * Realm transaction that changes fields of a Message given at construction: kind 0 sets box id 4,
 * kind 1 marks it read with delivery status 0 and the current time as date sent, and any other
 * kind sets box id 2.
 */
package app.emoji;

import errors.UnexpectedStateException;
import model.Message;

import io.realm.Realm;

public final class SettingsTransaction implements Realm.Transaction {

    public final Message settings;

    public final int kind;


    public SettingsTransaction(Message record, int kind) {
        this.kind = kind;
        this.settings = record;
    }

    @Override // Realm.Transaction
    public final void execute(Realm realm) {
        int kind = this.kind;
        Message record = this.settings;
        switch (kind) {
            case 0:
                boolean locked = record.getLocked();
                if (!locked && locked) {
                    throw new UnexpectedStateException();
                }
                record.setBoxId(4);
                break;
            case 1:
                record.setDeliveryStatus(0);
                // The time comes from System.currentTimeMillis, so it is in milliseconds since the
                // epoch.
                record.setDateSent(System.currentTimeMillis());
                record.setRead(true);
                break;
            default:
                record.setBoxId(2);
                break;
        }
    }
}
