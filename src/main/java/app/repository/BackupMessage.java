package app.repository;

/**
 * One message as a backup file holds it: plain fields copied out of the store, which the JSON
 * adapter writes by name.
 */
public final class BackupMessage {
    public final String type;
    public final String address;
    public final long date;
    public final long dateSent;
    public final boolean read;
    public final int status;
    public final String body;
    public final boolean locked;
    public final int subId;

    public BackupMessage(String type, String address, long date, long dateSent, boolean read, int status, String body,
                         boolean locked, int subId) {
        this.type = type;
        this.address = address;
        this.date = date;
        this.dateSent = dateSent;
        this.read = read;
        this.status = status;
        this.body = body;
        this.locked = locked;
        this.subId = subId;
    }
}
