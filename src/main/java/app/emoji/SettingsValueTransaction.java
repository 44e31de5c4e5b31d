/*
 * Realm transaction that writes the value given at construction as the error code of a Message;
 * kind 0 also sets box id 5, and any other kind also sets delivery status 64, marks it read and
 * stamps the current time in milliseconds as date sent.
 */
package app.emoji;

import model.Message;

import io.realm.Realm;

public final class SettingsValueTransaction implements Realm.Transaction {

    public final int kind;
    public final Message record;
    public final int value;

    /**
     * The value comes second and the kind last, unlike the order of the fields.
     */
    public SettingsValueTransaction(Message settings, int value, int i) {
        this.kind = i;
        this.record = settings;
        this.value = value;
    }

    @Override // Realm.Transaction
    public final void execute(Realm realm) {
        int kind = this.kind;
        int value = this.value;
        Message record = this.record;
        switch (kind) {
            case 0:
                record.setBoxId(5);
                record.setErrorCode(value);
                break;
            default:
                record.setDeliveryStatus(64);
                record.setDateSent(System.currentTimeMillis());
                record.setRead(true);
                record.setErrorCode(value);
                break;
        }
    }
}
